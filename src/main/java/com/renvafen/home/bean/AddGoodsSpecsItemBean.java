package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 商品规格 / 商品标签 item
 */
public class AddGoodsSpecsItemBean {

    /**
     * id : 1
     * name : 极速配送
     */

    private int id;
    private String name;
    /**
     * Client-side selection state only; never sent by the server.
     */
    private boolean select;

    public AddGoodsSpecsItemBean() {
    }

    public AddGoodsSpecsItemBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
