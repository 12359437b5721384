/*
 * Formats chart X-axis values by truncating the float, so 3.9f shows as month 3.
 */
package com.renvafen.home.bean;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * 页面功能描述：
 * 收益柱状图 X 轴：月份数字显示为 "N月"
 */
public class Xvalue extends ValueFormatter {

    @Override
    public String getFormattedValue(float value) {
        return (int) value + "月";
    }
}
