/*
 * canClick returns true at most once per 500 ms; only accepted calls update the static timestamp,
 * which all callers share.
 */
package com.galrito.utils;

/**
 * 防止快速点击
 */
public class ClickUtil {
    private static long sLastClickTime;

    public static boolean canClick() {
        long now = System.currentTimeMillis();
        boolean canClick;
        if (now - sLastClickTime < 500) {
            canClick = false;
        } else {
            canClick = true;
            sLastClickTime = now;
        }
        return canClick;
    }
}
