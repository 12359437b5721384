// Stand-in for the Umeng SDK (push and analytics are not rebuilt): only what this app calls.
package com.umeng.analytics;

import android.content.Context;

/** Analytics reporting is not rebuilt: every call does nothing. */
public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
