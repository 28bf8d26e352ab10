/*
 * Makes registration on the default EventBus tolerant, so repeated calls do nothing. register
 * proceeds only when a @Subscribe method is found and the subscriber isn't already registered.
 * unregister acts only on registered subscribers.
 */
package cn.fenvorio.arch.utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/** Registers a subscriber with EventBus only when it has an @Subscribe method, as EventBus requires. */
public final class EventBusHelper {
    private EventBusHelper() {
    }

    public static void register(Object subscriber) {
        if (hasSubscriberMethod(subscriber.getClass()) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }

    private static boolean hasSubscriberMethod(Class<?> clazz) {
        // Walks up the superclasses and stops at names beginning with android (androidx too), so
        // framework bases aren't scanned.
        for (Class<?> c = clazz; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) return true;
            }
        }
        return false;
    }
}
