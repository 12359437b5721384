/*
 * Builds a horizontal row of single-digit boxes that behaves as one code field. Each box reports
 * its changes to onBoxChanged, which tells the listener, moves focus forward and hands over the
 * joined code once every box holds a digit. Backspace handling is wired only after listenForDelete
 * is called. The boxes list and the clearing flag are shared by all boxes' watchers, so clearCode
 * can empty the row without any callback firing.
 */
package com.renvafen.home.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码/密码输入框：一排各放一位数字的输入格，输入后焦点自动后移
 */
public class VerificationCodeInputView extends LinearLayout {
    /**
     * Sets how many boxes the constructor creates, and so how many digits onComplete delivers.
     */
    private static final int BOX_COUNT = 6;

    /**
     * Kept in left-to-right order, so a box's position here equals the index its watcher was
     * given.
     */
    private final List<VerificationCodeInputEdittext> boxes = new ArrayList<>();
    private OnInputListener onInputListener;
    /**
     * True while clearCode empties the boxes, so that no callback fires.
     */
    private boolean clearing;

    public interface OnInputListener {
        /**
         * 全部输入完成
         */
        void onComplete(String code);

        /**
         * 每次输入或删除，先于 onComplete
         */
        void onInput();
    }

    public VerificationCodeInputView(Context context) {
        this(context, null);
    }

    public VerificationCodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int margin = dp(4);
        for (int i = 0; i < BOX_COUNT; i++) {
            VerificationCodeInputEdittext box = new VerificationCodeInputEdittext(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // LengthFilter(1) makes a full box refuse further typing, so each box holds at most
            // one character.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#222222"));
            box.setPadding(0, 0, 0, 0);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setStroke(dp(1), Color.parseColor("#DDDDDD"));
            bg.setCornerRadius(dp(4));
            box.setBackground(bg);
            // Zero width with weight 1 gives all six boxes the same share of the row's width.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.setMargins(margin, 0, margin, 0);
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // setText runs afterTextChanged synchronously, so while clearCode empties the
                    // boxes this flag keeps onBoxChanged from running.
                    if (clearing) {
                        return;
                    }
                    onBoxChanged(index);
                }
            });
            addView(box, lp);
            boxes.add(box);
        }
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    /**
     * onInput always comes first; onComplete follows only once every box holds a digit.
     */
    private void onBoxChanged(int index) {
        if (onInputListener != null) {
            onInputListener.onInput();
        }
        // Focus moves on only when the box has just gained a digit and is not the last one, so
        // deleting never moves focus forward.
        if (boxes.get(index).length() > 0 && index < boxes.size() - 1) {
            boxes.get(index + 1).requestFocus();
        }
        // The code is joined from left to right. The loop returns at the first empty box, so with
        // "1","2","" and so on in the boxes, onComplete is not called.
        StringBuilder code = new StringBuilder();
        for (VerificationCodeInputEdittext box : boxes) {
            if (box.length() == 0) {
                return;
            }
            code.append(box.getText());
        }
        if (onInputListener != null) {
            onInputListener.onComplete(code.toString());
        }
    }

    /**
     * 删除键：当前格为空时，清空并回到前一格
     */
    public void listenForDelete() {
        // Each box gets its own listener with its captured index, and box 0 never moves back.
        for (int i = 0; i < boxes.size(); i++) {
            final int index = i;
            boxes.get(i).setDelKeyEventListener(editText -> {
                // With the current box already empty, the previous box is focused and then
                // cleared. Clearing it triggers onBoxChanged for that box, which calls onInput and
                // leaves focus there because the box is now empty.
                if (editText.length() == 0 && index > 0) {
                    VerificationCodeInputEdittext pre = boxes.get(index - 1);
                    pre.requestFocus();
                    pre.setText("");
                }
            });
        }
    }

    /**
     * 清空全部输入，焦点回到第一格。Fires no callback.
     */
    public void clearCode() {
        // The flag is set before the loop and reset after it, so only the six clears are silenced,
        // not later typing.
        clearing = true;
        for (VerificationCodeInputEdittext box : boxes) {
            box.setText("");
        }
        clearing = false;
        // Focus goes back to box 0 only after clearing has been switched off.
        boxes.get(0).requestFocus();
    }

    private int dp(float value) {
        // Converts dp to whole pixels, truncating; at density 2, dp(4) gives 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
