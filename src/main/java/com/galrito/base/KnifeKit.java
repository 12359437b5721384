/*
 * Routes ButterKnife binding by target type and lets callers unbind without checks.
 */
package com.galrito.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * ButterKnife wrapper.
 */
public class KnifeKit {

    public static Unbinder bind(Object target) {
        if (target instanceof Activity) {
            return ButterKnife.bind((Activity) target);
        } else if (target instanceof Dialog) {
            return ButterKnife.bind((Dialog) target);
        } else if (target instanceof View) {
            return ButterKnife.bind((View) target);
        }
        // Other targets get Unbinder.EMPTY, which unbind skips.
        return Unbinder.EMPTY;
    }

    public static Unbinder bind(Object target, View source) {
        return ButterKnife.bind(target, source);
    }

    public static void unbind(Unbinder unbinder) {
        if (unbinder == null || unbinder == Unbinder.EMPTY) {
            return;
        }
        // ButterKnife throws IllegalStateException on a second unbind; catching it lets callers
        // unbind more than once.
        try {
            unbinder.unbind();
        } catch (IllegalStateException e) {
            // Bindings already cleared.
        }
    }
}
