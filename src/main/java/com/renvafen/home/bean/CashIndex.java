/*
 * Holds the withdrawal home data: the balance, the minimum amount, the password flag, a
 * description and the payout accounts as BankAccountItemBean rows. getMin_money falls back to "0"
 * rather than "", so a missing minimum reads as zero.
 */
package com.renvafen.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面功能描述：
 * 提现首页
 */
public class CashIndex {

    /**
     * money : 100.5
     * min_money : 10
     * is_setPassword : 0
     */

    private double money;
    private String min_money;
    private int is_setPassword;
    private String describe;
    private List<BankAccountItemBean> account;

    public double getMoney() {
        return money;
    }

    public String getMin_money() {
        return min_money == null ? "0" : min_money;
    }

    public int getIs_setPassword() {
        return is_setPassword;
    }

    public void setIs_setPassword(int is_setPassword) {
        this.is_setPassword = is_setPassword;
    }

    public String getDescribe() {
        return describe == null ? "" : describe;
    }

    /**
     * Never null: callers test isEmpty() and take get(0).
     */
    public List<BankAccountItemBean> getAccount() {
        // The list is created lazily and stored, so later calls return the same instance.
        if (account == null) {
            account = new ArrayList<>();
        }
        return account;
    }
}
