/*
 * The app's activity callbacks, added by GlobalConfiguration. It logs each activity's lifecycle.
 */
package app.cyletec.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import timber.log.Timber;

/**
 * Each callback only writes a debug line through Timber, which prints only through planted trees,
 * so with none planted the whole class is silent.
 */
public class ActivityLifecycleCallbacksImpl implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // getLocalClassName drops the app's package prefix from the class name, so each line reads
        // as the activity's short name, a dash, then the stage.
        Timber.d("%s - onActivityCreated", activity.getLocalClassName());
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Timber.d("%s - onActivityStarted", activity.getLocalClassName());
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Timber.d("%s - onActivityResumed", activity.getLocalClassName());
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Timber.d("%s - onActivityPaused", activity.getLocalClassName());
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Timber.d("%s - onActivityStopped", activity.getLocalClassName());
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        // The outState bundle is left unchanged, so this callback adds nothing to what is restored
        // later.
        Timber.d("%s - onActivitySaveInstanceState", activity.getLocalClassName());
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // For one activity, its created and destroyed lines bracket the life of that instance in
        // the log.
        Timber.d("%s - onActivityDestroyed", activity.getLocalClassName());
    }
}
