/*
 * A text view that counts an amount up from 0 to a target over one second, then settles on the
 * exact value with two decimals. setContent cancels any run in progress, parses the text, and
 * either starts a new animator or shows the text unchanged. Detaching from the window cancels the
 * animator, so nothing writes to the view after that.
 */
package com.renvafen.home.widget.NumberTextView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 数字滚动的TextView：金额从 0 滚动到目标值，保留两位小数
 */
public class NumberRunningTextView extends AppCompatTextView {
    private static final long DURATION = 1000;

    private ValueAnimator animator;

    public NumberRunningTextView(Context context) {
        super(context);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberRunningTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A number is run up from 0 and ends on the value with two decimals. Anything else (null, empty,
     * not a number) is shown as it is, with no animation.
     */
    public void setContent(String str) {
        // Cancelling first stops an earlier animator from writing its frames over the new one.
        if (animator != null) {
            animator.cancel();
        }
        final BigDecimal target;
        try {
            // A null str throws a NullPointerException on trim, which the catch handles like text
            // that is not a number.
            target = new BigDecimal(str.trim());
        } catch (Exception e) {
            setText(str);
            return;
        }
        // The final text is rounded half up and written without an exponent, so "12.345" ends as
        // "12.35" and "1E+3" as "1000.00".
        final String end = target.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        // Frames come from a float, which can lose digits on large amounts, so only the last frame
        // shows the exact end string.
        animator = ValueAnimator.ofFloat(0f, target.floatValue());
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> {
            // The frame at fraction 1 writes end instead of the float, so the view settles on the
            // exactly rounded value.
            if (animation.getAnimatedFraction() >= 1f) {
                setText(end);
            } else {
                setText(String.format(Locale.CHINA, "%.2f", (float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops further updates to a view that is no longer shown.
        if (animator != null) {
            animator.cancel();
        }
    }
}
