/*
 * Styles an MPAndroidChart BarChart in a minimal way and fills it with either one series or
 * grouped series. The constructor caches the chart's three axes. Each show method first calls
 * initBarChart, which hides grid, axis lines, Y labels, legend and description, pins both Y axes
 * at 0, attaches a marker and disables scaling. It then builds BarData and sets it on the chart.
 */
package com.renvafen.home.utils;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.renvafen.home.R;
import com.renvafen.home.bean.Xvalue;
import com.renvafen.home.view.MyMarkerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an MPAndroidChart BarChart. Each show method reapplies the full style through
 * initBarChart before setting data.
 */
public class BarChartManager {
    /**
     * The chart and the axes below are fetched once in the constructor. initBarChart restyles
     * these same objects on each show call.
     */
    private BarChart mBarChart;
    private YAxis rightAxis;
    private YAxis leftAxis;
    private XAxis xAxis;

    public BarChartManager(BarChart barChart) {
        this.mBarChart = barChart;
        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();
        xAxis = barChart.getXAxis();
    }

    private void initBarChart() {
        mBarChart.setBackgroundColor(Color.TRANSPARENT);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setHighlightFullBarEnabled(false);
        mBarChart.setDrawBorders(false);
        // Because this runs inside initBarChart, every show call replays the 2-second
        // rise-from-zero animation.
        mBarChart.animateY(2000);
        //设置描述
        mBarChart.getDescription().setEnabled(false);
        //隐藏图例
        mBarChart.getLegend().setEnabled(false);

        //Marker
        mBarChart.setDrawMarkers(true);
        // Vertical dragging and all scaling are off. Horizontal dragging is left at the library
        // default, which lets the user scroll past the 12-unit window set at 463.
        mBarChart.setDragYEnabled(false);
        mBarChart.setScaleEnabled(false);



        // The marker appears over a highlighted bar. setChartView gives it the chart so it can fit
        // its position to the chart.
        MyMarkerView mv = new MyMarkerView(mBarChart.getContext(), R.layout.custom_marker_view);
        mv.setChartView(mBarChart);
        mBarChart.setMarker(mv);

        // Both handlers are empty, so tapping a bar only produces the library's own highlight and
        // marker.
        mBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }
            @Override
            public void onNothingSelected() {
            }
        });

        //X轴样式
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴设置显示位置在底部
        xAxis.setGranularity(1f);//设置最小间隔，防止当放大时出现重复标签。
        xAxis.setTextColor(Color.parseColor("#888888"));
        xAxis.setTextSize(10);
        //不显示网格线
        xAxis.setDrawGridLines(false);
        leftAxis.setDrawGridLines(false);
        rightAxis.setDrawGridLines(false);
        //不显示轴线
        leftAxis.setDrawAxisLine(false);
        rightAxis.setDrawAxisLine(false);
        xAxis.setDrawAxisLine(false);
        //不显示Y轴文字
        leftAxis.setDrawLabels(false);
        rightAxis.setDrawLabels(false);
        //设置y轴从0开始
        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);


    }

    /**
     * Single series. barEntries is a raw List and must hold BarEntry items. Labels come from
     * Xvalue.
     */
    public void showBarChart(List barEntries, String name, int color) {
        initBarChart();
        BarDataSet barDataSet = new BarDataSet(barEntries, name);
        barDataSet.setColor(color);
        barDataSet.setValueTextSize(9f);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(1f);
        barDataSet.setDrawValues(false);
        //数据
        List<IBarDataSet> iBarDataSets = new ArrayList<>();
        iBarDataSets.add(barDataSet);


        //组装
        BarData barData = new BarData(iBarDataSets);
        // A width of 0.2 in x units means that, when entries are one x unit apart, each bar fills
        // a fifth of its slot.
        barData.setBarWidth(0.2f);

        // One label per entry is requested but not forced, so the library may show fewer.
        xAxis.setLabelCount(barEntries.size(),false);
        xAxis.setValueFormatter(new Xvalue());

        mBarChart.setData(barData);

        // At most 12 x units are visible at once, and longer series scroll. It must be called
        // after setData, because the limit is derived from the data.
        mBarChart.setVisibleXRangeMaximum(12);

    }

    /**
     * Each inner list of yAxisValues is one series. Its j-th value pairs with xAxisValues.get(j),
     * and labels.get(i) and colours.get(i) belong to series i. labels and colours need at least
     * one entry per series, and xAxisValues needs as many entries as the longest series, or an
     * IndexOutOfBoundsException follows.
     */
    public void showBarChart(List<Float> xAxisValues, List<List<Float>> yAxisValues, List<String> labels, List<Integer> colours) {
        initBarChart();
        BarData barData = new BarData();
        for (int i = 0; i < yAxisValues.size(); i++) {
            //----  Y轴数据
            List<BarEntry> barEntries = new ArrayList<>();
            for (int j = 0; j < yAxisValues.get(i).size(); j++) {
                //---X轴坐标
                barEntries.add(new BarEntry(xAxisValues.get(j), yAxisValues.get(i).get(j)));
            }

            //-------柱状
            BarDataSet barDataSet = new BarDataSet(barEntries, labels.get(i));
            //          设置柱子的颜色
            barDataSet.setColor(colours.get(i));
            //          展示坐标上的数值颜色
            barDataSet.setValueTextColor(colours.get(i));
            //          展示坐标上的数值大小
            barDataSet.setValueTextSize(10f);
            //          设置在左边Y轴显示
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            //          添加到结合
            barData.addDataSet(barDataSet);
        }

//      通过X轴坐标的个数设置组合柱图的数量
        float groupSpace = 0.12f;//每组柱图柱间隔宽度
        // The spacing is chosen so each group is exactly one x unit wide. With 2 series, barSpace
        // is 0.88/2/10 = 0.044 and bar width is 0.396. The group then spans 2 × (0.396 + 0.044) +
        // 0.12 = 1.0. For any number of series the total is 0.88 + 0.12.
        double barSpace = 0.88 / yAxisValues.size() / 10;//组内每根柱子之间的间隔
        // The label count is one less than the number of x values. For example, 7 x values ask for
        // 6 labels.
        int x = xAxisValues.size() - 1;
        xAxis.setLabelCount(x, false);
//        设置每根柱子的宽度，必须在设置间距之前
        barData.setBarWidth((float) (barSpace * 9));
//对多根柱子分组，组的间距，每组柱的间距
        barData.groupBars(0, groupSpace, (float) barSpace);
        mBarChart.setData(barData);
    }

}
