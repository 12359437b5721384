/*
 * One goods line inside an order. Each text getter turns null into "" except getGoods_img, which
 * returns the raw field.
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 订单商品 item
 */
public class OrderGoodsBean {

    /**
     * goods_name : 苹果
     * goods_specs : 斤
     * price : 5.00
     * number : 2
     */

    private String goods_img;
    private String goods_name;
    private String goods_specs;
    /**
     * Price and number are text, so a line total needs both parsed first; for example "5.00" and
     * "2" give 10.00.
     */
    private String price;
    private String number;

    public String getGoods_img() {
        return goods_img;
    }

    public String getGoods_name() {
        return goods_name == null ? "" : goods_name;
    }

    public String getGoods_specs() {
        return goods_specs == null ? "" : goods_specs;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }
}
