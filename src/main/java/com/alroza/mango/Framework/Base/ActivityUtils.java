/*
 * Keeps a shared stack of open activities that is created on the first add and set back to null
 * when the last one is removed, so callers must null-check activityStack.
 */
package com.alroza.mango.Framework.Base;

import android.app.Activity;

import java.util.Stack;

/**
 * The main screens that are open; activityStack is null while none is.
 */
public class ActivityUtils {
    public static Stack<Activity> activityStack;

    public static void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    public static void removeActivity(Activity activity) {
        if (activityStack != null) {
            // Stack.remove drops the first element equal to activity; removing an activity that
            // was never added changes nothing.
            activityStack.remove(activity);
            if (activityStack.isEmpty()) {
                activityStack = null;
            }
        }
    }
}
