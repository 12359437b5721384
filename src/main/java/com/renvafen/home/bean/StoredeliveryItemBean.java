package com.renvafen.home.bean;

import java.io.Serializable;

/**
 * 页面功能描述：
 * 配送方案 item
 * Serializable, so it can be passed to the edit screen as "data".
 */
public class StoredeliveryItemBean implements Serializable {

    /**
     * d_id : 3
     * status : 1
     * type : 1 (1 当日配送 其他 次日配送)
     * min_money : 20 (起送价)
     * freight : 5 (配送费)
     * start_time : 08:00:00
     * end_time : 20:00:00
     * pub_names : 一小区,二小区
     */

    private String d_id;
    private String name;
    private int status;
    private int type;
    private String min_money;
    private String freight;
    private String start_time;
    private String end_time;
    private String pub_names;

    public String getD_id() {
        return d_id == null ? "" : d_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getMin_money() {
        return min_money == null ? "" : min_money;
    }

    public String getFreight() {
        return freight == null ? "" : freight;
    }

    public String getStart_time() {
        return start_time == null ? "" : start_time;
    }

    public String getEnd_time() {
        return end_time == null ? "" : end_time;
    }

    public String getPub_names() {
        return pub_names == null ? "" : pub_names;
    }
}
