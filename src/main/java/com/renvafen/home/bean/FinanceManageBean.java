/*
 * Maps the finance summary with amounts kept as strings; a missing cash amount reads as "0", while
 * the other two read as "".
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 财务管理汇总
 */
public class FinanceManageBean {

    /**
     * cash_money : 100.00 (可提现金额)
     * order_num : 12
     * sum_money : 1000.00
     */

    private String cash_money;
    private String order_num;
    private String sum_money;

    public String getCash_money() {
        return cash_money == null ? "0" : cash_money;
    }

    public String getOrder_num() {
        return order_num == null ? "" : order_num;
    }

    public String getSum_money() {
        return sum_money == null ? "" : sum_money;
    }
}
