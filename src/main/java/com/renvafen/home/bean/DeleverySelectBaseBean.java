/*
 * Wraps one amount option with a selection flag; money is fixed at construction and returned
 * exactly as given, possibly null.
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 配送费 / 起送价 选项（只在客户端使用）
 */
public class DeleverySelectBaseBean {

    private String money;
    private boolean select;

    public DeleverySelectBaseBean(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
