/*
 * Represents one community served by a delivery point and adapts it to ChooseTagBean: getTitle
 * returns the name, and getId returns pub_id as text. The String getters turn null into an empty
 * string, which keeps getFilterStr free of the text null.
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 配送点配送小区 item
 */
public class DeleveryPubItemBean extends ChooseTagBean {

    /**
     * name : 二小区1
     * wname : 武清区
     * address : 22
     * agent_pub_id : 3
     * agent_user_id : 75
     */

    private int pub_id;
    private String name;
    private String wname;
    private String address;
    private int agent_pub_id;
    private int agent_user_id;
    private String pca;

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Joins name, pca and address with no separator; for example, name A, pca B and address C give
     * ABC. It calls getName, so a subclass that overrides getName changes this result.
     */
    public String getFilterStr(){
        return getName() + getPca() + getAddress();
    }

    public String getPca() {
        return pca == null ? "" : pca;
    }

    public void setPca(String pca) {
        this.pca = pca;
    }

    public int getPub_id() {
        return pub_id;
    }

    public void setPub_id(int pub_id) {
        this.pub_id = pub_id;
    }

    public String getName() {
        return name == null ? "" :name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWname() {
        return wname == null ? "" : wname;
    }

    public void setWname(String wname) {
        this.wname = wname;
    }


    public int getAgent_pub_id() {
        return agent_pub_id;
    }

    public void setAgent_pub_id(int agent_pub_id) {
        this.agent_pub_id = agent_pub_id;
    }

    public int getAgent_user_id() {
        return agent_user_id;
    }

    public void setAgent_user_id(int agent_user_id) {
        this.agent_user_id = agent_user_id;
    }

    @Override
    public String getTitle() {
        return getName();
    }

    /**
     * Converts the int pub_id to a String by concatenation, so 3 gives "3" and an unset id gives
     * "0".
     */
    @Override
    public String getId() {
        return getPub_id() + "";
    }
}
