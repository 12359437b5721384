/*
 * Holds one payout account row. It is read-only apart from the default flag, which setIs_default
 * changes in place. Most text getters return "" for a missing value, but getIcon and getBgimg
 * return the raw field, so they may give null.
 */
package com.renvafen.home.bean;

import java.io.Serializable;

/**
 * 页面功能描述：
 * 收款账户 item（银行卡、支付宝、微信）
 * Serializable, so it can be passed to the edit screen as "data".
 */
public class BankAccountItemBean implements Serializable {

    /**
     * id : 3
     * type : 3 (1 支付宝 2 微信 3 银行卡)
     * is_default : 1
     */

    private int id;
    private int type;
    private String bank;
    private String branch;
    private String account;
    private String uname;
    private String tel;
    private String bid;
    private String icon;
    private String bgimg;
    private int is_default;
    /**
     * 收款码图片（支付宝/微信）
     */
    private String img;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getBank() {
        return bank == null ? "" : bank;
    }

    public String getBranch() {
        return branch == null ? "" : branch;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public String getUname() {
        return uname == null ? "" : uname;
    }

    public String getTel() {
        return tel == null ? "" : tel;
    }

    public String getBid() {
        return bid == null ? "" : bid;
    }

    /**
     * Unlike most string getters here, there is no null substitution, so callers must handle null;
     * getBgimg below behaves the same way.
     */
    public String getIcon() {
        return icon;
    }

    public String getBgimg() {
        return bgimg;
    }

    public int getIs_default() {
        return is_default;
    }

    /**
     * This is the only setter in the class; every other field keeps the value it was parsed with.
     */
    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getImg() {
        return img == null ? "" : img;
    }
}
