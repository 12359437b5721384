/*
 * Maps order status codes to display labels and colors, and formats an order's scheduled send
 * time.
 */
package com.renvafen.home.utils;

import android.graphics.Color;
import android.util.SparseArray;

import com.galrito.utils.DateUtils;

import java.util.Date;

public class OrderUtils {
    private SparseArray<String> statusNames;
    private SparseArray<Integer> statusColors;

    /**
     * Unmapped codes yield null, since no default is given to the SparseArray lookup.
     */
    public String getStatusName(int status) {
        return statusNames.get(status);
    }

    /**
     * Unmapped codes read as 0 and fall back to gray, the same color that code 6 maps to
     * explicitly.
     */
    public int getStatusColor(int status) {
        int color = statusColors.get(status, 0);
        return color == 0 ? Color.GRAY : color;
    }

    public String getSendTime(int order_send_time) {
        if (order_send_time <= 0) {
            return "立即送出";
        }
        // The value is in seconds; multiplying by 1000L keeps the product in long, since for
        // example 1,700,000,000 × 1000 would overflow int.
        String date = DateUtils.formatDateByFormat(new Date(order_send_time * 1000L), "yyyy.MM.dd  HH:mm:ss");
        return date + "送出";
    }

    public OrderUtils() {
        init();
    }

    private void init() {
        statusNames = new SparseArray<>();
        statusColors = new SparseArray<>();
        //order.status 1=待接单 2=待配送 4=配送中 6=已完成 8=已完成 10=已取消
        statusNames.put(1, "待接单");
        statusNames.put(2, "待配送");
        statusNames.put(4, "配送中");
        statusNames.put(6, "已完成");
        statusNames.put(8, "已完成");
        statusNames.put(10, "已取消");

        statusColors.put(1, 0xffEB0001);
        statusColors.put(2, 0xffEB0001);
        statusColors.put(4, 0xffEB0001);
        statusColors.put(6, Color.GRAY);
        statusColors.put(8, 0xffA4A9B5);
        statusColors.put(10, 0xffA4A9B5);
    }
}
