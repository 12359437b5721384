/*
 * Holds one set of statistics figures: profit, delivery fees, the imported user count, and today,
 * yesterday and total values for money and orders. Every figure, counts included, is a String, and
 * no getter substitutes a value for null, so a missing figure comes back as null.
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 数据统计
 */
public class DataStatisticsBean {

    /**
     * grossed : 利润
     * postal : 配送费
     * totalUser : 导入小区用户数
     * todayMoney : 今日已提交金额
     * yesterdayMoney : 昨日提交
     * totalMoney : 累计收益
     * todayOrder : 今日总订单数
     * yesterdayOrder : 昨日
     * totalOrder : 总订单数
     */

    private String grossed;
    /**
     * Money fields and order counts share the String type, so any arithmetic or formatting must
     * parse them first.
     */
    private String postal;
    private String totalUser;
    /**
     * The money and order fields come in today, yesterday and total triples, and this class does
     * not check that the totals include the daily values.
     */
    private String todayMoney;
    private String yesterdayMoney;
    private String totalMoney;
    private String todayOrder;
    private String yesterdayOrder;
    private String totalOrder;

    public String getGrossed() {
        return grossed;
    }

    public void setGrossed(String grossed) {
        this.grossed = grossed;
    }

    public String getPostal() {
        return postal;
    }

    public void setPostal(String postal) {
        this.postal = postal;
    }

    public String getTotalUser() {
        return totalUser;
    }

    public void setTotalUser(String totalUser) {
        this.totalUser = totalUser;
    }

    public String getTodayMoney() {
        return todayMoney;
    }

    public void setTodayMoney(String todayMoney) {
        this.todayMoney = todayMoney;
    }

    public String getYesterdayMoney() {
        return yesterdayMoney;
    }

    public void setYesterdayMoney(String yesterdayMoney) {
        this.yesterdayMoney = yesterdayMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getTodayOrder() {
        return todayOrder;
    }

    public void setTodayOrder(String todayOrder) {
        this.todayOrder = todayOrder;
    }

    public String getYesterdayOrder() {
        return yesterdayOrder;
    }

    public void setYesterdayOrder(String yesterdayOrder) {
        this.yesterdayOrder = yesterdayOrder;
    }

    public String getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(String totalOrder) {
        this.totalOrder = totalOrder;
    }
}
