/*
 * Holds the data of one goods item: its identity, name and images, two category levels with their
 * names, spec, prices, stock, limit, status and a success flag. Most getters return the raw field,
 * so unset strings come back as null; only getCode substitutes an empty string. Two fields start
 * with values: limit_num is "0", and store_id is read from UserUtils when the object is built.
 */
package com.renvafen.home.bean;

import com.renvafen.network.Utils.UserUtils;

public class AddGoodsBean {

    private String code;
    private String id;
    private String goods_id;
    private String name;

    private String img;

    private String specs_name;
    /**
     * The category ids are stored beside their display names in cat_one_name and cat_two_name, and
     * this class does not keep the pairs in sync.
     */
    private String cat_one_id;
    private String cat_two_id;
    private String cat_one_name;
    private String cat_two_name;


    private String pics;
    /**
     * Prices and stock are kept as strings, so this class does no parsing or range checking on
     * them.
     */
    private String default_price;
    private String cost_price;
    private String stock;
    private String specs_id;

    public int getIs_success() {
        return is_success;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    /**
     * is_success, like the other int fields, is 0 until it is set.
     */
    private int is_success;


    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(String limit_num) {
        this.limit_num = limit_num;
    }

    /**
     * Defaults to the string 0, so getLimit_num returns 0 rather than null until a value is set.
     */
    private String limit_num = "0";

    /**
     * 详情图片
     */
    private String detail_pics;

    public String getDetail_pics() {
        return detail_pics;
    }

    public void setDetail_pics(String detail_pics) {
        this.detail_pics = detail_pics;
    }

    public String getCat_one_id() {
        return cat_one_id;
    }

    public void setCat_one_id(String cat_one_id) {
        this.cat_one_id = cat_one_id;
    }

    public String getCat_two_id() {
        return cat_two_id;
    }

    public void setCat_two_id(String cat_two_id) {
        this.cat_two_id = cat_two_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * tag and status are plain ints and are not validated in this class.
     */
    private int tag;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCat_one_name() {
        return cat_one_name;
    }

    public void setCat_one_name(String cat_one_name) {
        this.cat_one_name = cat_one_name;
    }

    public String getCat_two_name() {
        return cat_two_name;
    }

    public void setCat_two_name(String cat_two_name) {
        this.cat_two_name = cat_two_name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getDefault_price() {
        return default_price;
    }

    public void setDefault_price(String default_price) {
        this.default_price = default_price;
    }

    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getSpecs_id() {
        return specs_id;
    }

    public void setSpecs_id(String specs_id) {
        this.specs_id = specs_id;
    }

    public String getSpecs_name() {
        return specs_name;
    }

    public void setSpecs_name(String specs_name) {
        this.specs_name = specs_name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * detail is a separate field from detail_pics, and its getter returns null when it is unset.
     */
    private String detail;

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    /**
     * The initializer calls UserUtils.getStoreId() each time an instance is constructed, so each
     * object captures the store id current at that moment. A later setStore_id call replaces it.
     */
    private String store_id = UserUtils.getStoreId();
}
