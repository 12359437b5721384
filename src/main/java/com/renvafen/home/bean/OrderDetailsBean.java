/*
 * Models one order's detail response, with its goods, receiver and delivery staff. No getter
 * returns null: strings become "", and the goods list and the two nested objects are created on
 * first read. They are stored in their fields, so later calls return the same instance. Callers
 * can therefore chain getAddress().getName() even when the response has no address, and get "".
 */
package com.renvafen.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面功能描述：
 * 订单详情
 */
public class OrderDetailsBean {

    /**
     * status : 1 (1 待接单 2 待配送 4 配送中 6/8 已完成 10 已取消)
     * order_type : 3 (3 快递发货)
     * address : {"name":"张三","tel":"13800000000","address":"一小区1号楼"}
     * staff_user : {"name":"李四","tel":"13900000000"}
     */

    private String order_id;
    private String order_sn;
    private int status;
    private String status_text;
    private int order_type;
    private List<OrderGoodsBean> goods;
    private String orderTime;
    private String pay_form;
    private String remark;
    /**
     * Money, count and fee stay strings, so text is shown as received; parse them before doing any
     * arithmetic.
     */
    private String money;
    private String num;
    private String delivery_fee;
    private String shipper_code;
    private String shipper_name;
    private String logistic_code;
    /**
     * Parsed from a nested object, so receiver fields come through AddressBean rather than as the
     * single string the list item uses.
     */
    private AddressBean address;
    private StaffUserBean staff_user;

    public String getOrder_id() {
        return order_id == null ? "" : order_id;
    }

    public String getOrder_sn() {
        return order_sn == null ? "" : order_sn;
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

    /**
     * Creates and stores an empty list when the response has none, so callers can iterate without
     * a null check. The field itself is returned, so any change made to it stays in this bean.
     */
    public List<OrderGoodsBean> getGoods() {
        if (goods == null) {
            goods = new ArrayList<>();
        }
        return goods;
    }

    public String getOrderTime() {
        return orderTime == null ? "" : orderTime;
    }

    public String getPay_form() {
        return pay_form == null ? "" : pay_form;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }

    public String getNum() {
        return num == null ? "" : num;
    }

    public String getDelivery_fee() {
        return delivery_fee == null ? "" : delivery_fee;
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
     * Never null: callers read it without a check.
     */
    public AddressBean getAddress() {
        if (address == null) {
            // The new instance is kept, so a second call returns this same empty AddressBean
            // rather than a fresh one.
            address = new AddressBean();
        }
        return address;
    }

    /**
     * Never null: callers read it without a check.
     */
    public StaffUserBean getStaff_user() {
        if (staff_user == null) {
            staff_user = new StaffUserBean();
        }
        return staff_user;
    }

    /**
     * 收货人
     */
    public static class AddressBean {
        private String name;
        private String tel;
        private String address;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getTel() {
            return tel == null ? "" : tel;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }
    }

    /**
     * 配送员
     */
    public static class StaffUserBean {
        private String name;
        private String tel;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getTel() {
            return tel == null ? "" : tel;
        }
    }
}
