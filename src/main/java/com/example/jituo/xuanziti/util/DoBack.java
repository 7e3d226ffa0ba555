package com.example.jituo.xuanziti.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Closes the screen on top as the Back key does. BaseActivity reports each screen that comes to
 * the top.
 */
public class DoBack {

    private static WeakReference<Activity> top = new WeakReference<>(null);

    public static void onTop(Activity activity) {
        top = new WeakReference<>(activity);
    }

    public static void doBack() {
        Activity activity = top.get();
        if (activity != null && !activity.isFinishing()) {
            activity.onBackPressed();
        }
    }
}
