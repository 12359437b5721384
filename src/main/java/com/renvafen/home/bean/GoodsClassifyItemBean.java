package com.renvafen.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 页面功能描述：
 * 商品分类 item（一级分类带二级分类 child_cat）
 * Serializable, so the chosen categories can be returned in an Intent.
 */
public class GoodsClassifyItemBean implements Serializable {

    /**
     * id : 3
     * name : 水果
     */

    private int id;
    private String name;
    private List<GoodsClassifyItemBean> child_cat;

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public List<GoodsClassifyItemBean> getChild_cat() {
        return child_cat;
    }
}
