/*
 * Holds one notification row. String getters return "" for missing fields, and numeric fields stay
 * 0 when the response omits them.
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 消息通知 item
 */
public class MessageItemBean {

    /**
     * notice_id : 8
     * is_read : 0 (0 未读)
     * create_time : 1600000000 (epoch seconds)
     * type : 5 (0/1 通知 2/3 网页 4 订单列表 5 订单详情 6/7 商品管理)
     * data_id : 123 (type 5: order id)
     */

    private int notice_id;
    private String title;
    private String content;
    private int is_read;
    /**
     * Kept as a long of epoch seconds; multiply by 1000 before handing it to Java date APIs that
     * take milliseconds.
     */
    private long create_time;
    private int store_id;
    private int type;
    private String url;
    private String data_id;

    public int getNotice_id() {
        return notice_id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public int getIs_read() {
        return is_read;
    }

    /**
     * The only setter in this bean, so the read flag can be changed on the local copy without
     * parsing the response again.
     */
    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getStore_id() {
        return store_id;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getData_id() {
        return data_id == null ? "" : data_id;
    }
}
