/*
 * Draws a solid line below the items of a vertical list, taking the colour, the thickness and
 * whether the last item gets a line from a Builder. getItemOffsets and onDraw both ask hasDivider,
 * so the gap reserved under an item and the line painted in it always agree.
 */
package com.galrito.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表的分割线，可设置颜色、粗细以及最后一项是否画线
 */
public class SuperDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDividerWidth;
    private final boolean mShowLastDivide;

    public SuperDividerItemDecoration(Builder builder) {
        mPaint.setColor(builder.dividerColor);
        mDividerWidth = builder.dividerWidth;
        mShowLastDivide = builder.showLastDivide;
    }

    /**
     * With showLastDivide off, an item gets a line only if it comes before the adapter's last
     * position; an item without an adapter position gets none. In a list of 5, positions 0 to 3
     * get a line and position 4 does not.
     */
    private boolean hasDivider(View view, RecyclerView parent) {
        if (mShowLastDivide) {
            return true;
        }
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        return adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? mDividerWidth : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                // The line starts at the child's bottom edge and ignores its margins and
                // translation.
                int top = child.getBottom();
                c.drawRect(left, top, right, top + mDividerWidth, mPaint);
            }
        }
    }

    public static class Builder {
        /**
         * By default the line is opaque light grey and 1 px thick, and it is drawn under every
         * item including the last.
         */
        private int dividerColor = 0xffeeeeee;
        private int dividerWidth = 1;
        private boolean showLastDivide = true;

        /**
         * The context is not used.
         */
        public Builder(Context context) {
        }

        /** An ARGB colour value, e.g. 0xffeeeeee. */
        public Builder setDividerColor(int color) {
            this.dividerColor = color;
            return this;
        }

        /** Line thickness in px. */
        public Builder setDividerWidth(int width) {
            this.dividerWidth = width;
            return this;
        }

        public Builder setIsShowLastDivide(boolean show) {
            this.showLastDivide = show;
            return this;
        }
    }
}
