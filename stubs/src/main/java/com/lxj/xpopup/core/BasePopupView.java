// Stand-in for XPopup (not served by any reachable registry): only what this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup shown over the activity: this view fills the activity's content area (dimmed unless
 * hasShadowBg(false)) and holds the impl layout in a container placed by the subclass. The impl
 * layout is inflated and onCreate() runs once, on the first show(); onShow() runs on every show,
 * onDismiss() on every dismiss. A tap outside the impl layout and the back key dismiss it unless
 * the builder turned that off.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private final FrameLayout implContainer;
    private boolean created;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
        implContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(cap(widthMeasureSpec, getMaxWidth()), cap(heightMeasureSpec, getMaxHeight()));
            }
        };
        // touches inside the popup never reach the outside-tap handler below
        implContainer.setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
    }

    private static int cap(int measureSpec, int max) {
        if (max <= 0) {
            return measureSpec;
        }
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    /** The layout shown in the popup; 0 when a subclass builds its views in onCreate. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the impl layout was inflated into this view. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Upper bound of the popup's width in px; 0 = none. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Upper bound of the popup's height in px; 0 = none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** The container the impl layout is inflated into. */
    protected FrameLayout getImplContainer() {
        return implContainer;
    }

    /** Size and gravity of the impl container inside the full-window popup. */
    protected LayoutParams getImplLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Adjusts where the popup itself sits in the activity's content view (e.g. below an anchor). */
    protected void onPlace(LayoutParams popupParams, ViewGroup parent) {
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        ViewGroup parent = findActivity(getContext()).findViewById(android.R.id.content);
        if (!created) {
            created = true;
            addView(implContainer, getImplLayoutParams());
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), implContainer, true);
            }
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : Color.TRANSPARENT);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        onPlace(params, parent);
        parent.addView(this, params);
        // holds the focus so the back key reaches dispatchKeyEvent
        setFocusableInTouchMode(true);
        requestFocus();
        onShow();
        return this;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        onDismiss();
        Runnable after = afterDismiss;
        afterDismiss = null;
        if (after != null) {
            after.run();
        }
    }

    /** Dismisses and then runs the given task. */
    public void dismissWith(Runnable after) {
        afterDismiss = after;
        dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("a popup needs an Activity context");
    }
}
