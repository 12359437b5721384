/*
 * Holds one order in the order list in flat form. Address, delivery staff name and phone, and
 * customer name and phone are plain string fields, not nested objects. Each string getter returns
 * "" for a missing value, and getGoods creates and keeps an empty list, so list rows can bind
 * without null checks.
 */
package com.renvafen.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面功能描述：
 * 订单列表 item
 */
public class OrderListItemBean {

    /**
     * order_no : 12 (取单号)
     * status : 1 (1 待接单 2 待配送 4 配送中 6/8 已完成 10 已取消)
     * order_type : 3 (3 快递发货)
     * address : 收货地址 (a plain string here, unlike the order detail)
     */

    private String order_id;
    private String order_sn;
    private String order_no;
    private int status;
    private String status_text;
    private int order_type;
    /**
     * Count and amount are kept as received text; parse them before summing across orders.
     */
    private String num;
    private String money;
    private String orderTime;
    private String address;
    private String pay_form;
    private String remark;
    /**
     * Delivery staff come as two loose fields here, while the detail bean holds the same kind of
     * data in a staff_user object.
     */
    private String delivery_uname;
    private String delivery_tel;
    private String user_name;
    private String user_phone;
    /**
     * These shipper and logistic fields match those in the detail bean and read as "" when the
     * order has none.
     */
    private String shipper_code;
    private String shipper_name;
    private String logistic_code;
    private List<OrderGoodsBean> goods;

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public String getOrder_sn() {
        return order_sn == null ? "" : order_sn;
    }

    public String getOrder_no() {
        return order_no == null ? "" : order_no;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text == null ? "" : status_text;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getOrderTime() {
        return orderTime == null ? "" : orderTime;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getPay_form() {
        return pay_form == null ? "" : pay_form;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getDelivery_uname() {
        return delivery_uname == null ? "" : delivery_uname;
    }

    public String getDelivery_tel() {
        return delivery_tel == null ? "" : delivery_tel;
    }

    public String getUser_name() {
        return user_name == null ? "" : user_name;
    }

    public String getUser_phone() {
        return user_phone == null ? "" : user_phone;
    }

    public String getShipper_code() {
        return shipper_code == null ? "" : shipper_code;
    }

    public String getShipper_name() {
        return shipper_name == null ? "" : shipper_name;
    }

    public String getLogistic_code() {
        return logistic_code == null ? "" : logistic_code;
    }

    /**
     * Never null: the adapter branches on size().
     */
    public List<OrderGoodsBean> getGoods() {
        // Created once and stored, so each later call returns the same list and changes to it stay
        // in this item.
        if (goods == null) {
            goods = new ArrayList<>();
        }
        return goods;
    }
}
