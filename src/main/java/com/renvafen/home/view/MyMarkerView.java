/*
 * Chart marker that, for each highlighted bar, writes the entry's y value as a yuan amount with
 * two decimals and draws itself centred above the touched point.
 */
package com.renvafen.home.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.renvafen.home.R;

import java.util.Locale;

/**
 * 柱状图点击后显示的金额气泡（x 为月份，y 为金额）
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The text is set before super.refreshContent, which measures and lays out the marker, so
        // getOffset sees the width of the new text; y 1234.5 shows as ￥1234.50.
        tvContent.setText(String.format(Locale.CHINA, "￥%.2f", e.getY()));
        super.refreshContent(e, highlight);
    }

    /**
     * Centred above the touched point.
     */
    @Override
    public MPPointF getOffset() {
        // A 200×80 marker is drawn from (-100, -80) relative to the point, so its bottom edge
        // rests on the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
