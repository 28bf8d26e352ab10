package cn.fenvorio.arch.base;

import androidx.annotation.NonNull;

import cn.fenvorio.arch.di.component.AppComponent;

/** Implemented by the Application, so any context can reach the AppComponent. */
public interface App {
    @NonNull
    AppComponent getAppComponent();
}
