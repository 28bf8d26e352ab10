package cn.fenvorio.arch.integration.lifecycle;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

/** A screen that emits its lifecycle events (RxLifecycle's ActivityEvent or FragmentEvent). */
public interface Lifecycleable<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}
