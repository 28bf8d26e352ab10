package cn.fenvorio.arch.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import cn.fenvorio.arch.integration.lifecycle.Lifecycleable;
import cn.fenvorio.arch.mvp.IView;
import io.reactivex.Observable;

/** Ends a stream when the screen it belongs to ends (or at a chosen lifecycle event). */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    /** The view must be a BaseActivity or BaseFragment: the stream ends when it does. */
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindToLifecycle(@NonNull IView view) {
        if (!(view instanceof Lifecycleable)) throw new IllegalArgumentException("view isn't Lifecycleable");
        Observable<?> lifecycle = ((Lifecycleable<?>) view).provideLifecycleSubject();
        if (view instanceof Activity) {
            return RxLifecycleAndroid.bindActivity((Observable<ActivityEvent>) lifecycle);
        }
        return RxLifecycleAndroid.bindFragment((Observable<FragmentEvent>) lifecycle);
    }

    public static <T, R> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycleable<R> lifecycleable, @NonNull R event) {
        return RxLifecycle.bindUntilEvent(lifecycleable.provideLifecycleSubject(), event);
    }
}
