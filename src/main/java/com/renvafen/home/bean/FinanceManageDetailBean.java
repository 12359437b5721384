/*
 * Maps one finance detail row; text fields read as "" when missing, and create_time is a primitive
 * long, so an absent value stays 0.
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 财务明细 item
 */
public class FinanceManageDetailBean {

    /**
     * pub_name : 一小区
     * real_money : 12.50
     * order_sn : 202001010001
     * create_time : 1577836800000 (epoch milliseconds)
     */

    private String pub_name;
    private String real_money;
    private String order_sn;
    /**
     * A long is required because millisecond timestamps exceed int range, e.g. 1577836800000.
     */
    private long create_time;

    public String getPub_name() {
        return pub_name == null ? "" : pub_name;
    }

    public String getReal_money() {
        return real_money == null ? "" : real_money;
    }

    public String getOrder_sn() {
        return order_sn == null ? "" : order_sn;
    }

    public long getCreate_time() {
        return create_time;
    }
}
