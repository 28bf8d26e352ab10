package cn.fenvorio.arch.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/** Runs alongside the Application's own lifecycle; ConfigModules supply these. */
public interface IAppLifecycleDelegate {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
