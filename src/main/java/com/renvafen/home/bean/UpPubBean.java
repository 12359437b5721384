package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 提交用的小区（配送方案 / 配送点），用 Gson 转成 JSON 数组字符串
 */
public class UpPubBean {

    /**
     * pub_id : 20
     * name : 一小区
     */

    private String pub_id;
    private String name;

    public UpPubBean(String pub_id, String name) {
        this.pub_id = pub_id;
        this.name = name;
    }
}
