/*
 * Maps one goods list row. Stock and sales are kept as strings and fall back to "0" when missing,
 * and the other text fields fall back to "". getImg returns the raw value, which may be null.
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 商品 item
 */
public class GoodItemBean {

    /**
     * goods_id : 2487
     * stock : 100
     * sales : 3
     */

    private int goods_id;
    private String img;
    private String name;
    private String stock;
    private String sales;
    private String specs_name;
    private String default_price;
    private String cat_one_id;

    public int getGoods_id() {
        return goods_id;
    }

    /**
     * There is no null substitution here, unlike the other string getters.
     */
    public String getImg() {
        return img;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getStock() {
        return stock == null ? "0" : stock;
    }

    public String getSales() {
        return sales == null ? "0" : sales;
    }

    public String getSpecs_name() {
        return specs_name == null ? "" : specs_name;
    }

    public String getDefault_price() {
        return default_price == null ? "" : default_price;
    }

    public String getCat_one_id() {
        return cat_one_id == null ? "" : cat_one_id;
    }
}
