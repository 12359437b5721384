/*
 * Builds a title bar from XML attributes. An outer RelativeLayout takes the background colour and,
 * with fillStatusBar, a top padding of the status-bar height. It holds a 44dp inner RelativeLayout
 * with up to three parts: a left image button, a right text or image button, and a centred title.
 * Each part is created only when its type attribute matches, and clicks on the side parts go
 * through onAction to the one listener with an action code.
 */
package com.jh.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.titlebar.R;
import com.jh.titlebar.utils.ScreenUtils;

/**
 * 通用标题栏：左侧返回按钮、中间标题、右侧文字或图片按钮。
 * Only the parts whose type is set in XML (leftType, centerType, rightType) are created; the
 * getters of the others return null.
 */
public class CommonTitleBar extends RelativeLayout {

    /**
     * These codes go to OnTitleBarListener.onClicked as its action argument. The numbering starts
     * at 2.
     */
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;

    /**
     * Type values read from leftType, rightType and centerType, where the default 0 creates
     * nothing. leftType is compared only with TYPE_IMAGE_BUTTON and centerType only with
     * TYPE_TEXT_VIEW, so any other value leaves that part null.
     */
    private static final int TYPE_TEXT_VIEW = 1;
    private static final int TYPE_IMAGE_BUTTON = 2;

    private final int titleBarColor;
    private ImageButton btnLeft;
    private TextView tvCenter;
    private TextView tvRight;
    private ImageButton btnRight;
    private OnTitleBarListener listener;

    public interface OnTitleBarListener {
        /**
         * @param action ACTION_LEFT_BUTTON (2), ACTION_RIGHT_TEXT (3) or ACTION_RIGHT_BUTTON (4);
         *               1 (left text) never comes, as this bar has no left text
         * @param extra  always null here
         */
        void onClicked(View v, int action, String extra);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every attribute has to be read before a.recycle() at the end of the constructor, because
        // the array cannot be used after recycling.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        titleBarColor = a.getColor(R.styleable.CommonTitleBar_titleBarColor, Color.WHITE);
        setBackgroundColor(titleBarColor);

        // With fillStatusBar the bar also covers the status bar, in its own colour.
        if (a.getBoolean(R.styleable.CommonTitleBar_fillStatusBar, false)) {
            setPadding(0, ScreenUtils.getStatusBarHeight(context), 0, 0);
        }
        RelativeLayout main = new RelativeLayout(context);
        // The bar content is always 44dp high, and the status-bar padding sits above it.
        addView(main, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        if (a.getInt(R.styleable.CommonTitleBar_leftType, 0) == TYPE_IMAGE_BUTTON) {
            // When leftImageResource is not set, the back arrow drawable is used.
            btnLeft = sideButton(a.getResourceId(R.styleable.CommonTitleBar_leftImageResource,
                    R.drawable.comm_titlebar_back_normal), ACTION_LEFT_BUTTON);
            main.addView(btnLeft, sideParams(ALIGN_PARENT_LEFT));
        }

        int rightType = a.getInt(R.styleable.CommonTitleBar_rightType, 0);
        if (rightType == TYPE_TEXT_VIEW) {
            tvRight = new TextView(context);
            tvRight.setText(a.getString(R.styleable.CommonTitleBar_rightText));
            tvRight.setTextColor(0xFF666666);
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvRight.setSingleLine();
            tvRight.setGravity(Gravity.CENTER_VERTICAL);
            tvRight.setPadding(dp(12), 0, dp(12), 0);
            tvRight.setOnClickListener(v -> onAction(v, ACTION_RIGHT_TEXT));
            main.addView(tvRight, sideParams(ALIGN_PARENT_RIGHT));
        } else if (rightType == TYPE_IMAGE_BUTTON) {
            // The default resource 0 makes sideButton skip setImageResource, which leaves a blank
            // button.
            btnRight = sideButton(a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0), ACTION_RIGHT_BUTTON);
            main.addView(btnRight, sideParams(ALIGN_PARENT_RIGHT));
        }

        // The title is centred in the whole inner layout, not between the side parts, so its
        // position does not depend on their widths.
        if (a.getInt(R.styleable.CommonTitleBar_centerType, 0) == TYPE_TEXT_VIEW) {
            tvCenter = new TextView(context);
            tvCenter.setText(a.getString(R.styleable.CommonTitleBar_centerText));
            tvCenter.setTextColor(0xFF333333);
            tvCenter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tvCenter.setSingleLine();
            tvCenter.setEllipsize(TextUtils.TruncateAt.END);
            // The cap is three fifths of the screen width, for example 1080px gives 648px. That
            // leaves 216px on each side, and longer titles are cut with an ellipsis.
            tvCenter.setMaxWidth(ScreenUtils.getScreenWidth(context) * 3 / 5);
            tvCenter.setGravity(Gravity.CENTER);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.addRule(CENTER_IN_PARENT);
            main.addView(tvCenter, lp);
        }
        a.recycle();
    }

    private ImageButton sideButton(int imageRes, int action) {
        ImageButton button = new ImageButton(getContext());
        // Clearing the background removes the button's default frame, so only the image shows.
        button.setBackground(null);
        if (imageRes != 0) {
            button.setImageResource(imageRes);
        }
        button.setPadding(dp(12), 0, dp(12), 0);
        button.setOnClickListener(v -> onAction(v, action));
        return button;
    }

    private LayoutParams sideParams(int alignRule) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(alignRule);
        return lp;
    }

    /**
     * With no listener a click does nothing. The extra argument is always null.
     */
    private void onAction(View v, int action) {
        if (listener != null) {
            listener.onClicked(v, action, null);
        }
    }

    /**
     * The cast truncates. For example, 44dp at density 2.625 is 115.5px, which becomes 115.
     */
    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    /** The bar's background colour (titleBarColor, white by default). */
    public int getTitleBarColor() {
        return titleBarColor;
    }

    public TextView getCenterTextView() {
        return tvCenter;
    }

    public ImageButton getLeftImageButton() {
        return btnLeft;
    }

    public TextView getRightTextView() {
        return tvRight;
    }

    public ImageButton getRightImageButton() {
        return btnRight;
    }
}
