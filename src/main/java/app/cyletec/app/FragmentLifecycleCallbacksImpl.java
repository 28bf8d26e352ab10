/*
 * The app's fragment callbacks, added by GlobalConfiguration and registered on every
 * FragmentActivity. It logs each fragment's lifecycle.
 */
package app.cyletec.app;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

/**
 * Only six stages are overridden. The others, such as started, stopped and the view callbacks,
 * keep the empty defaults of FragmentLifecycleCallbacks and so leave no log line.
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        // The fragment is formatted through its toString. For androidx fragments this starts with
        // the class name and an identity hash, so two instances of one class can be told apart in
        // the log.
        Timber.d("%s - onFragmentAttached", f);
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        Timber.d("%s - onFragmentCreated", f);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.d("%s - onFragmentResumed", f);
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.d("%s - onFragmentPaused", f);
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.d("%s - onFragmentDestroyed", f);
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        // Detached is the last stage logged for a fragment, coming after destroyed.
        Timber.d("%s - onFragmentDetached", f);
    }
}
