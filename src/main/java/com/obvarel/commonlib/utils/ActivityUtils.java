/*
 * Tracks activities in a static list so that removeAllActivity can finish all of them, and checks
 * whether a given activity is gone.
 */
package com.obvarel.commonlib.utils;

import android.app.Activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the open activities, so they can all be closed at once.
 */
public class ActivityUtils {
    /**
     * Copy-on-write, so removeAllActivity loops over a snapshot and removeActivity calls made
     * during the loop do not throw ConcurrentModificationException.
     */
    private static final List<Activity> activityList = new CopyOnWriteArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    public static void removeAllActivity() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }

    public static boolean isActivityDestroy(Activity activity) {
        // A null activity counts as destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
