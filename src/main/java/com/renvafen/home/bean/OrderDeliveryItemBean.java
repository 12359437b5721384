package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 订单配送员 item
 */
public class OrderDeliveryItemBean extends ChooseTagBean {

    /**
     * user_id : 75
     * name : 张三
     * tel : 13800000000
     */

    private int user_id;
    private String name;
    private String tel;

    /**
     * The tag id is the staff user id, sent as user_id / delivery_uid.
     */
    @Override
    public String getId() {
        return user_id + "";
    }

    @Override
    public String getTitle() {
        return name == null ? "" : name;
    }
}
