/*
 * Holds one fund-record row as parsed strings. Each getter except getIcon turns a null field into
 * "", so views can set text without null checks.
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 历史订单（资金记录）item
 */
public class HistoryListItemBean {

    /**
     * store_name : 某某超市
     * order_sn : 202001010001
     * create_time : 2020-01-01 12:00 (already formatted)
     * money : +12.50
     */

    private String icon;
    private String store_name;
    private String order_sn;
    private String create_time;
    private String money;

    /**
     * Unlike the other getters, this returns the raw field, which is null when the response omits
     * it.
     */
    public String getIcon() {
        return icon;
    }

    public String getStore_name() {
        return store_name == null ? "" : store_name;
    }

    public String getOrder_sn() {
        return order_sn == null ? "" : order_sn;
    }

    public String getCreate_time() {
        return create_time == null ? "" : create_time;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }
}
