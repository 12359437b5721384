package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 分单员 / 配送员 item
 * Extends CommonSelectBean because OrderReceiptDialog shows these rows.
 */
public class DeliveryItemBean extends CommonSelectBean {

    /**
     * staff_id : 5
     * user_id : 75
     * name : 张三
     * tel : 13800000000
     */

    private int staff_id;
    private int user_id;
    private String name;
    private String tel;

    public int getStaff_id() {
        return staff_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getTel() {
        return tel == null ? "" : tel;
    }

    @Override
    public String getTitleName() {
        return getName();
    }
}
