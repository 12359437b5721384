// Stand-in for Android-PickerView's WheelView (not served by any reachable registry): only what this app calls;
// a plain vertical list of values with a centre row, changed by dragging.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker that draws five rows around a centre row from a plain string list, and moves
 * its selection only when a drag or tap ends. The library's WheelView takes its values through a
 * WheelAdapter, can run cyclic, and scrolls with fling inertia and an animated snap to a row. This
 * stub has no adapter, no cyclic mode and no fling, and jumps straight to the chosen row on
 * release.
 */
public class WheelView extends View {

    public enum DividerType {FILL, WRAP}

    /** Told the new index when a drag ends on another row. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int currentIndex;
    private String label = "";
    private boolean centerLabel = true;
    private int textColorOut = Color.GRAY;
    private int textColorCenter = Color.BLACK;
    private int dividerColor = Color.LTGRAY;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int textXOffset;
    private float textSize;
    private OnItemSelectedListener listener;

    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items, int index) {
        this.items = items;
        currentIndex = Math.max(0, Math.min(index, items.size() - 1));
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentIndex;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    public void setTextXOffset(int offset) {
        textXOffset = offset;
        invalidate();
    }

    private float rowHeight() {
        return textSize * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = resolveSize((int) Math.ceil(rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float cx = getWidth() / 2f + textXOffset;
        float cy = getHeight() / 2f;
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int shift = (int) (dragOffset / row);
        float rest = dragOffset - shift * row;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = currentIndex - shift + k;
            if (index < 0 || index >= items.size()) continue;
            float y = cy + k * row + rest;
            boolean center = Math.abs(y - cy) < row / 2f;
            String text = items.get(index);
            if (!centerLabel || center) text += label;
            paint.setColor(center ? textColorCenter : textColorOut);
            canvas.drawText(text, cx, y + baseline, paint);
        }
        paint.setColor(dividerColor);
        float left = 0, right = getWidth();
        if (dividerType == DividerType.WRAP && !items.isEmpty()) {
            float tw = paint.measureText(items.get(currentIndex) + label);
            left = Math.max(0, cx - tw / 2f - textSize / 2f);
            right = Math.min(getWidth(), cx + tw / 2f + textSize / 2f);
        }
        canvas.drawLine(left, cy - row / 2f, right, cy - row / 2f, paint);
        canvas.drawLine(left, cy + row / 2f, right, cy + row / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = event.getY() - downY;
                int index = currentIndex - Math.round(dragOffset / rowHeight());
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dragOffset) < rowHeight() / 2f) {
                    // a tap above or below the centre moves one row that way
                    index = currentIndex + Math.round((event.getY() - getHeight() / 2f) / rowHeight());
                }
                dragOffset = 0;
                index = Math.max(0, Math.min(index, items.size() - 1));
                if (index != currentIndex && !items.isEmpty()) {
                    currentIndex = index;
                    if (listener != null) listener.onItemSelected(index);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
