// Stand-in for MPAndroidChart (not served by any reachable registry): only what this app calls; no real renderer.
// A plain View that draws the bars of its BarData, x labels, optional y labels, grid, legend and the marker
// of a tapped bar. No zoom; drags scroll sideways when setVisibleXRangeMaximum hides part of the data.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Draws a bar chart on a plain View. computeBounds derives the x and y window from the data, and
 * layoutContent shrinks the content rect for labels and legend; onDraw and onTouchEvent both rerun
 * the two before mapping values to pixels. The library's BarChart is a ViewGroup built on
 * BarLineChartBase, with renderers, per-axis ranges, pinch zoom and fling, and this stub has none
 * of those.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    /**
     * Values above bars always go through this one default formatter, whereas the library formats
     * them with each data set's own value formatter.
     */
    private final ValueFormatter valueFormatter = new ValueFormatter();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();

    private BarData data;
    private boolean drawGridBackground;
    private boolean drawBarShadow;
    private boolean drawBorders;
    private boolean drawMarkers = true;
    private IMarker marker;
    private OnChartValueSelectedListener selectedListener;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float phaseY = 1f;
    private ValueAnimator animator;
    private Highlight highlight;

    private float xMin, xMax, yMin, yMax, viewXMin, visibleRange;
    private float downX, lastX;
    private boolean dragged;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
        invalidate();
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
        invalidate();
    }

    /** Only matters for stacked bars, which this stand-in does not draw. */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
        invalidate();
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
        invalidate();
    }

    /** There is no vertical drag in this stand-in, so there is nothing to turn off. */
    public void setDragYEnabled(boolean enabled) {
    }

    /** There is no zoom in this stand-in, so there is nothing to turn off. */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectedListener = listener;
    }

    /** Grows the bars from the bottom over the given time. */
    public void animateY(int durationMillis) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void setData(BarData data) {
        this.data = data;
        highlight = null;
        viewXMin = -Float.MAX_VALUE;
        invalidate();
    }

    /** Most x units shown at once; the rest is reached by dragging sideways. */
    public void setVisibleXRangeMaximum(float range) {
        visibleXRangeMaximum = range;
        invalidate();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private boolean showsLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    /** Works out the data bounds and the visible window. Returns false when there is nothing to draw. */
    private boolean computeBounds() {
        if (data == null) return false;
        boolean any = false;
        float half = data.getBarWidth() / 2f;
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE, dataYMax = -Float.MAX_VALUE;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                any = true;
                xMin = Math.min(xMin, e.getX() - half);
                xMax = Math.max(xMax, e.getX() + half);
                dataYMin = Math.min(dataYMin, e.getY());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        if (!any) return false;
        // Both y axes share one range here, taking the left axis's minimum first, while the
        // library scales each axis on its own. Without a set minimum this stub always takes in
        // zero, but the library starts near the data minimum less its bottom spacing; for data
        // from 50 to 100 that is 45.
        Float min = axisLeft.getAxisMinimum() != null ? axisLeft.getAxisMinimum() : axisRight.getAxisMinimum();
        yMin = min != null ? min : Math.min(0f, dataYMin);
        yMax = Math.max(dataYMax, yMin);
        yMax += (yMax - yMin) * 0.1f;
        if (yMax <= yMin) yMax = yMin + 1f;
        visibleRange = Math.min(xMax - xMin, visibleXRangeMaximum);
        viewXMin = Math.max(xMin, Math.min(viewXMin, xMax - visibleRange));
        return true;
    }

    private float toPx(float x) {
        return content.left + (x - viewXMin) / visibleRange * content.width();
    }

    private float toPy(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty BarData also lands here, whereas the library shows this text only when no data
        // was set and otherwise draws empty axes.
        if (!computeBounds()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        layoutContent();

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxes(canvas);
        drawXAxis(canvas);

        int saved = canvas.save();
        canvas.clipRect(content);
        float half = data.getBarWidth() / 2f;
        float base = toPy(Math.max(yMin, Math.min(0f, yMax)));
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < data.getDataSets().size(); s++) {
            IBarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float left = toPx(e.getX() - half), right = toPx(e.getX() + half);
                if (right < content.left || left > content.right) continue;
                if (drawBarShadow) {
                    // Shadow and highlight shading use fixed colours here, while the library reads
                    // the data set's bar shadow colour and its highlight colour and alpha, whose
                    // defaults match these.
                    paint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                float top = toPy(e.getY() * phaseY);
                // Each bar takes the set's single colour, whereas the library cycles through the
                // set's colour list bar by bar.
                paint.setColor(set.getColor());
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                if (highlight != null && highlight.getDataSetIndex() == s && highlight.getX() == e.getX()) {
                    paint.setColor(Color.argb(120, 0, 0, 0));
                    canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(valueFormatter.getFormattedValue(e.getY()), (left + right) / 2f, Math.min(top, base) - dp(3), paint);
                }
            }
        }
        canvas.restoreToCount(saved);

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        drawLegend(canvas);
        if (highlight != null && drawMarkers && marker != null) {
            BarEntry e = findEntry(highlight);
            if (e != null) {
                marker.refreshContent(e, highlight);
                marker.draw(canvas, toPx(e.getX()), toPy(e.getY() * phaseY));
            }
        }
    }

    private void layoutContent() {
        float pad = dp(8);
        content.set(getPaddingLeft() + pad, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad);
        if (showsLabels(xAxis)) {
            float h = dp(xAxis.getTextSize()) + dp(4);
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) content.bottom -= h;
            else content.top += h;
        }
        if (showsLabels(axisLeft)) content.left += yLabelWidth(axisLeft);
        if (showsLabels(axisRight)) content.right -= yLabelWidth(axisRight);
        if (legend.isEnabled() && hasLegendEntries()) content.bottom -= dp(legend.getTextSize()) + dp(8);
    }

    private float yLabelWidth(YAxis axis) {
        paint.setTextSize(dp(axis.getTextSize()));
        float w = 0;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            w = Math.max(w, paint.measureText(axis.getValueFormatter().getAxisLabel(yLabelValue(axis, i), axis)));
        }
        return w + dp(4);
    }

    private float yLabelValue(YAxis axis, int i) {
        int n = axis.getLabelCount();
        return n == 1 ? yMin : yMin + (yMax - yMin) * i / (n - 1);
    }

    private void drawYAxes(Canvas canvas) {
        paint.setStrokeWidth(dp(0.5f));
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) continue;
            boolean left = axis == axisLeft;
            paint.setTextSize(dp(axis.getTextSize()));
            paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            for (int i = 0; i < axis.getLabelCount(); i++) {
                float v = yLabelValue(axis, i);
                float y = toPy(v);
                if (axis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
                if (axis.isDrawLabelsEnabled()) {
                    paint.setColor(axis.getTextColor());
                    canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis),
                            left ? content.left - dp(2) : content.right + dp(2), y + paint.getTextSize() / 3f, paint);
                }
            }
            if (axis.isDrawAxisLineEnabled()) {
                paint.setColor(Color.GRAY);
                float x = left ? content.left : content.right;
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) return;
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float step = Math.max(xAxis.getGranularity(), 1e-3f);
        float count = visibleRange / step;
        if (count > xAxis.getLabelCount()) step *= (float) Math.ceil(count / xAxis.getLabelCount());
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(dp(0.5f));
        for (float v = (float) Math.ceil(viewXMin / step) * step; v <= viewXMin + visibleRange + 1e-4f; v += step) {
            float x = toPx(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                paint.setColor(xAxis.getTextColor());
                float y = bottom ? content.bottom + dp(2) + paint.getTextSize() : content.top - dp(4);
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(v, xAxis), x, y, paint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            float y = bottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private boolean hasLegendEntries() {
        for (IBarDataSet set : data.getDataSets()) {
            if (set.getLabel() != null && set.getLabel().length() > 0) return true;
        }
        return false;
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled() || !hasLegendEntries()) return;
        float size = dp(legend.getTextSize());
        float x = content.left;
        float y = getHeight() - getPaddingBottom() - dp(4);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        for (IBarDataSet set : data.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().length() == 0) continue;
            float form = set instanceof BarDataSet ? dp(((BarDataSet) set).getFormSize()) : size;
            paint.setColor(set.getColor());
            canvas.drawRect(x, y - size / 2f - form / 2f, x + form, y - size / 2f + form / 2f, paint);
            x += form + dp(4);
            paint.setColor(legend.getTextColor());
            canvas.drawText(set.getLabel(), x, y, paint);
            x += paint.measureText(set.getLabel()) + dp(12);
        }
    }

    private BarEntry findEntry(Highlight h) {
        if (data == null || h.getDataSetIndex() >= data.getDataSets().size()) return null;
        IBarDataSet set = data.getDataSets().get(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == h.getX()) return set.getEntryForIndex(i);
        }
        return null;
    }

    /**
     * Lifting the finger stops the scroll at once, whereas the library by default keeps it gliding
     * with deceleration.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!computeBounds()) return super.onTouchEvent(event);
        layoutContent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                dragged = false;
                if (visibleRange < xMax - xMin && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > dp(8)) dragged = true;
                if (dragged && visibleRange < xMax - xMin) {
                    viewXMin -= (event.getX() - lastX) / content.width() * visibleRange;
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) onTap(event.getX(), event.getY());
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Selects the tapped bar (tapping it again, or empty space, clears the selection). */
    private void onTap(float px, float py) {
        Highlight hit = null;
        BarEntry hitEntry = null;
        float half = data.getBarWidth() / 2f;
        // Only a tap within a bar's own width selects it. The library picks the bar closest to the
        // touch within its maximum highlight distance, so there a tap beside a bar selects it too.
        if (content.contains(px, py)) {
            for (int s = 0; s < data.getDataSets().size() && hit == null; s++) {
                IBarDataSet set = data.getDataSets().get(s);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    if (px >= toPx(e.getX() - half) && px <= toPx(e.getX() + half)) {
                        hit = new Highlight(e.getX(), e.getY(), s);
                        hitEntry = e;
                        break;
                    }
                }
            }
        }
        boolean same = hit != null && highlight != null
                && hit.getX() == highlight.getX() && hit.getDataSetIndex() == highlight.getDataSetIndex();
        if (hit == null || same) {
            if (highlight != null) {
                highlight = null;
                if (selectedListener != null) selectedListener.onNothingSelected();
            }
        } else {
            highlight = hit;
            if (selectedListener != null) selectedListener.onValueSelected(hitEntry, hit);
        }
        invalidate();
    }
}
