/*
 * Holds a process-wide list of live activities in creation order, plus the activity marked
 * current, both fed by ActivityLifecycle. The lookup and finishing methods scan the list by exact
 * class. The methods that touch the list are synchronized on the instance, while
 * setCurrentActivity is not.
 */
package cn.fenvorio.arch.integration;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/** Keeps the activities that are alive, oldest first, and the one in front. */
public final class AppManager {
    /**
     * volatile is needed for the double-checked lock in getAppManager; without it, another thread
     * could see a partly constructed instance.
     */
    private static volatile AppManager sAppManager;
    /**
     * Kept in creation order: oldest first, newest last.
     */
    private final List<Activity> mActivityList = new LinkedList<>();
    private Application mApplication;
    private Activity mCurrentActivity;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        // Checked once without the lock and again inside it, so two threads cannot both create an
        // instance.
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) sAppManager = new AppManager();
            }
        }
        return sAppManager;
    }

    public void init(Application application) {
        this.mApplication = application;
    }

    public synchronized void addActivity(Activity activity) {
        // Duplicates are ignored, so a second add of the same instance does not list it twice.
        if (!mActivityList.contains(activity)) mActivityList.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        // Clears the current mark as well, so a destroyed activity that was current is no longer
        // returned by getTopActivity.
        if (mCurrentActivity == activity) mCurrentActivity = null;
    }

    public void setCurrentActivity(@Nullable Activity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /** The resumed activity, or else the newest one still alive. */
    @Nullable
    public synchronized Activity getTopActivity() {
        if (mCurrentActivity != null) return mCurrentActivity;
        // Falls back to the newest live activity. With [A, B] and no current activity, B is
        // returned; an empty list gives null.
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    @Nullable
    public synchronized Activity findActivity(Class<?> activityClass) {
        for (Activity activity : mActivityList) {
            // Matches the exact class, so a subclass instance does not match its parent class. The
            // oldest match is returned.
            if (activity.getClass().equals(activityClass)) return activity;
        }
        return null;
    }

    /** Finishes every live activity of the given class. */
    public synchronized void killActivity(Class<?> activityClass) {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            if (next.getClass().equals(activityClass)) {
                // Removed through the iterator before finish(), so the list stays consistent
                // during the scan and the later onActivityDestroyed finds nothing left to remove.
                iterator.remove();
                next.finish();
            }
        }
    }

    /** Finishes every live activity except those of the classes given. */
    public synchronized void killAll(Class<?>... excludeActivityClasses) {
        // With no arguments the exclude list is empty, so every activity is finished.
        List<Class<?>> excludeList = Arrays.asList(excludeActivityClasses);
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            // Exact class comparison, so excluding a parent class does not spare its subclasses.
            if (excludeList.contains(next.getClass())) continue;
            iterator.remove();
            next.finish();
        }
    }
}
