/*
 * Community choice item that keeps its own pub_name; by overriding getName, it makes the inherited
 * getTitle and getFilterStr use pub_name instead of name.
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 选择小区
 */
public class ChooseCommunitySingleBean extends DeleveryPubItemBean {
    private String pub_name;

    public String getPub_name() {
        return pub_name == null ? "" :pub_name;
    }

    public void setPub_name(String pub_name) {
        this.pub_name = pub_name;
    }

    @Override
    public String getName() {
        return getPub_name();
    }
}
