package cn.fenvorio.arch.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import cn.fenvorio.arch.base.delegate.IAppLifecycleDelegate;
import cn.fenvorio.arch.di.component.AppComponent;
import cn.fenvorio.arch.di.component.DaggerAppComponent;
import cn.fenvorio.arch.di.module.GlobalConfigModule;
import cn.fenvorio.arch.integration.ActivityLifecycle;
import cn.fenvorio.arch.integration.AppManager;
import cn.fenvorio.arch.integration.ConfigModule;
import cn.fenvorio.arch.integration.ManifestParser;

/**
 * Reads the ConfigModules named in the manifest, lets them fill the GlobalConfigModule and add
 * their lifecycle callbacks, builds the AppComponent and registers the callbacks.
 */
public class BaseApplication extends Application implements App {
    private final List<IAppLifecycleDelegate> mAppLifecycles = new ArrayList<>();
    private final List<ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private List<ConfigModule> mModules;
    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mModules = ManifestParser.parse(base);
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(base, mAppLifecycles);
            module.injectActivityLifecycle(base, mActivityLifecycles);
        }
        for (IAppLifecycleDelegate lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
        }
        mAppComponent = DaggerAppComponent.builder()
                .application(this)
                .globalConfigModule(builder.build())
                .build();

        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = mAppComponent.fragmentLifecycles();
        for (ConfigModule module : mModules) {
            module.injectFragmentLifecycle(this, fragmentLifecycles);
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycle(AppManager.getAppManager(), fragmentLifecycles));
        for (ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            registerActivityLifecycleCallbacks(lifecycle);
        }
        for (IAppLifecycleDelegate lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (IAppLifecycleDelegate lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        if (mAppComponent == null) throw new IllegalStateException("AppComponent is built in BaseApplication.onCreate");
        return mAppComponent;
    }
}
