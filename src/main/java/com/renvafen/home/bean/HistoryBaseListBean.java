/*
 * Extends BaseListBean with two summary totals, totalPmoney and totalSmoney, kept as strings. The
 * element type T passes straight through to BaseListBean.
 */
package com.renvafen.home.bean;

import com.renvafen.network.base.BaseListBean;

public class HistoryBaseListBean<T> extends BaseListBean<T>{

    /**
     * totalPmoney : 0
     * totalSmoney : 0
     */

    private String totalPmoney;
    private String totalSmoney;

    public String getTotalPmoney() {
        return totalPmoney;
    }

    public void setTotalPmoney(String totalPmoney) {
        this.totalPmoney = totalPmoney;
    }

    public String getTotalSmoney() {
        return totalSmoney;
    }

    public void setTotalSmoney(String totalSmoney) {
        this.totalSmoney = totalSmoney;
    }
}
