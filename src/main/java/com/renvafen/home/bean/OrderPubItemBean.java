package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 订单筛选：小区 item
 */
public class OrderPubItemBean extends ChooseTagBean {

    /**
     * pub_id : 59
     * pub_name : 一小区
     */

    private int pub_id;
    private String pub_name;

    /**
     * The tag id is the pub id, used as the pub_id filter.
     */
    @Override
    public String getId() {
        return pub_id + "";
    }

    @Override
    public String getTitle() {
        return pub_name == null ? "" : pub_name;
    }
}
