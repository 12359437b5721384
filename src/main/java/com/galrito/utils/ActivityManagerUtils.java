/*
 * Keeps a process-wide stack of activities so that one activity, all activities of a class, or
 * every listed activity can be finished from anywhere. Activities appear in the stack only after
 * addActivity and leave it through the finish methods.
 */
package com.galrito.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity 栈管理
 */
public class ActivityManagerUtils {

    private static volatile ActivityManagerUtils instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityManagerUtils() {
    }

    /**
     * Double-checked locking on the volatile field creates the single instance once, even when
     * several threads make the first call at the same time.
     */
    public static ActivityManagerUtils getActivityManager() {
        if (instance == null) {
            synchronized (ActivityManagerUtils.class) {
                if (instance == null) {
                    instance = new ActivityManagerUtils();
                }
            }
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // There is no duplicate check: adding the same activity twice lists it twice, and
        // Stack.remove later drops only the first copy.
        activityStack.add(activity);
    }

    /**
     * Removes the activity from the stack and finishes it if it is not finishing already.
     */
    public void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every activity whose class name (Class.getName()) equals className.
     */
    public void finishActivity(String className) {
        // Matches are gathered first and finished in a second loop because finishActivity removes
        // from the stack, which would make the first loop's iterator throw
        // ConcurrentModificationException.
        List<Activity> matches = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass().getName().equals(className)) {
                matches.add(activity);
            }
        }
        for (Activity activity : matches) {
            finishActivity(activity);
        }
    }

    public void finishAllActivity() {
        // The copy lets the stack be cleared before any finish runs, so no finished activity stays
        // listed afterward.
        List<Activity> all = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
