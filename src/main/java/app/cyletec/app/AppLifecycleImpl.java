/*
 * The app's hook on the Application lifecycle, added by GlobalConfiguration. It logs each stage.
 */
package app.cyletec.app;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import cn.fenvorio.arch.base.delegate.IAppLifecycleDelegate;

import timber.log.Timber;

/**
 * Each stage only writes one debug line; nothing is set up here.
 */
public class AppLifecycleImpl implements IAppLifecycleDelegate {

    @Override
    public void attachBaseContext(@NonNull Context base) {
        Timber.d("attachBaseContext");
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // getSimpleName drops the package, so the line names just the Application subclass.
        Timber.d("onCreate: %s", application.getClass().getSimpleName());
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        // The platform calls onTerminate only in emulated processes, never on production devices.
        Timber.d("onTerminate");
    }
}
