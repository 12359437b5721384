package com.renvafen.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面功能描述：
 * 收益统计（按月柱状图）
 */
public class ProfitBean {

    /**
     * money : 1000.00
     * cash : 800.00
     * data : [{"month":1,"money":120.5}]
     */

    private String money;
    private String cash;
    private List<MothData> data;

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getCash() {
        return cash == null ? "" : cash;
    }

    /**
     * Never null: the chart iterates it.
     */
    public List<MothData> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    /**
     * One bar: the month (1-12) and its amount. Boxed, as callers use floatValue().
     */
    public static class MothData {
        private Integer month;
        private Float money;

        public Integer getMonth() {
            return month == null ? 0 : month;
        }

        public Float getMoney() {
            return money == null ? 0f : money;
        }
    }
}
