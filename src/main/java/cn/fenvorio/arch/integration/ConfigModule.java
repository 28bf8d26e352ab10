package cn.fenvorio.arch.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import cn.fenvorio.arch.base.delegate.IAppLifecycleDelegate;
import cn.fenvorio.arch.di.module.GlobalConfigModule;

/**
 * The app's configuration, named in the manifest by a meta-data entry whose value is
 * "ConfigModule" and whose name is the implementing class.
 */
public interface ConfigModule {
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    void injectAppLifecycle(@NonNull Context context, @NonNull List<IAppLifecycleDelegate> lifecycles);

    void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
