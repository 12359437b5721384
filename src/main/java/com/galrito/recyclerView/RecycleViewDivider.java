/*
 * Adds a gap after each RecyclerView item and paints a line in it, using either the theme's list
 * divider drawable or a solid colour rectangle. getItemOffsets reserves mDividerHeight pixels
 * below each item in a vertical list, or to its right for any other orientation. onDraw paints
 * into that same band for every attached child, so spacing and drawing always use the same
 * thickness.
 */
package com.galrito.recyclerView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 分割线：每个 item 后面画一条线
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    private Paint mPaint;
    /**
     * The 2 px default stays when the theme drawable is missing or reports no positive intrinsic
     * height.
     */
    private int mDividerHeight = 2;
    private final int mOrientation;

    /**
     * @param orientation LinearLayoutManager.VERTICAL (1) or HORIZONTAL (0); draws the theme's
     *                    android:listDivider.
     */
    public RecycleViewDivider(Context context, int orientation) {
        mOrientation = orientation;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
        // A drawable such as a plain colour reports -1 as its intrinsic height, so only a positive
        // size replaces the default; with a 24 px high drawable, items are spaced 24 px apart.
        if (mDivider != null && mDivider.getIntrinsicHeight() > 0) {
            mDividerHeight = mDivider.getIntrinsicHeight();
        }
    }

    /**
     * @param dividerHeight thickness in px
     * @param dividerColor  a colour resource id, e.g. R.color.color_e5e5e5
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, dividerColor));
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The line starts below the child's bottom margin and spans the parent's width
                // minus its horizontal padding; a child ending at y=300 with a 10 px margin and a
                // 2 px divider gets the band 310 to 312.
                int top = child.getBottom() + lp.bottomMargin;
                draw(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mDividerHeight);
            } else {
                int left = child.getRight() + lp.rightMargin;
                draw(c, left, parent.getPaddingTop(), left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom());
            }
        }
    }

    /**
     * A divider built from the theme uses the drawable, and one built with a colour uses the
     * paint. When the theme has no listDivider, neither is set, so nothing is painted and only the
     * gap remains.
     */
    private void draw(Canvas c, int left, int top, int right, int bottom) {
        if (mDivider != null) {
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        } else if (mPaint != null) {
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }
}
