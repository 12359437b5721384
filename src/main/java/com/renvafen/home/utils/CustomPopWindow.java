/*
 * Wraps a focusable PopupWindow configured through PopupWindowBuilder, whose setters write
 * straight into one instance. View, size and animation are read only in build(), so setting them
 * after create() does not change the popup. build() also unwraps the context to find the host
 * Activity and keeps its Window. showAtLocation lowers that window's alpha when dimming is on, and
 * the dismiss listener sets it back to 1.
 */
package com.renvafen.home.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow with a builder. When background dimming is on, the host activity's window is dimmed
 * while the popup shows and restored when it is dismissed.
 */
public class CustomPopWindow {
    private final Context context;
    private View contentView;
    private boolean backgroundDark;
    /**
     * The alpha applied to the host window while dimmed; with 0.7 the activity is drawn at 70%
     * opacity until dismissal resets it to 1.
     */
    private float bgDarkAlpha = 0.7f;
    private int animationStyle = -1;
    private int width = WindowManager.LayoutParams.WRAP_CONTENT;
    private int height = WindowManager.LayoutParams.WRAP_CONTENT;
    private PopupWindow popupWindow;
    private Window window;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    private CustomPopWindow build() {
        popupWindow = new PopupWindow(contentView, width, height, true);
        // A non-null background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        // Runs on every dismissal, whether from dissmiss(), the back key or an outside tap, so the
        // host window is restored even when dimming was off.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1f));
        Activity activity = findActivity(context);
        // When no Activity is found, window stays null and setWindowAlpha does nothing, so the
        // popup still shows but nothing is dimmed.
        window = activity == null ? null : activity.getWindow();
        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (backgroundDark) {
            setWindowAlpha(bgDarkAlpha);
        }
        popupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void setWindowAlpha(float alpha) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    private static Activity findActivity(Context context) {
        // Walks down the ContextWrapper chain until it reaches an Activity. If the chain ends at a
        // context that is not a wrapper, the loop stops and returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow popWindow;

        public PopupWindowBuilder(Context context) {
            popWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            popWindow.contentView = view;
            return this;
        }

        /**
         * 弹出时背景是否变暗
         */
        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            popWindow.backgroundDark = dark;
            return this;
        }

        /**
         * 变暗时窗口的透明度，0 到 1
         */
        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            popWindow.bgDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            popWindow.animationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            popWindow.width = width;
            popWindow.height = height;
            return this;
        }

        public CustomPopWindow create() {
            return popWindow.build();
        }
    }
}
