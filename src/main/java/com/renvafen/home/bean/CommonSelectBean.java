package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 单选列表 item 的基类（OrderReceiptDialog）
 */
public abstract class CommonSelectBean {

    /**
     * Client-side selection state only.
     */
    private boolean select;

    /**
     * The text shown for the row.
     */
    public abstract String getTitleName();

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
