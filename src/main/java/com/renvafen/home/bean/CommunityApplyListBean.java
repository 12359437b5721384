/*
 * Holds one community entry application with its ids, applicant phone, community name and address,
 * a numeric status and a status text. Every String getter turns null into an empty string, so
 * callers can display or concatenate the values without null checks. status is an int and reads 0
 * when it is absent.
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 小区入驻申请
 */
public class CommunityApplyListBean {

    /**
     * id : 3
     * status : 1
     * pub_id : 59
     * ask_id : 4
     */

    private String id;
    private String phone;
    /**
     * status and status_text are stored independently; nothing here derives one from the other.
     */
    private int status;
    private String pub_id;
    private String ask_id;
    private String pub_name;
    private String address;
    private String status_text;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * pub_id and ask_id are kept as strings even though the sample values are numeric.
     */
    public String getPub_id() {
        return pub_id == null ? "" : pub_id;
    }

    public void setPub_id(String pub_id) {
        this.pub_id = pub_id;
    }

    public String getAsk_id() {
        return ask_id == null ? "" : ask_id;
    }

    public void setAsk_id(String ask_id) {
        this.ask_id = ask_id;
    }

    public String getPub_name() {
        return pub_name == null ? "" : pub_name;
    }

    public void setPub_name(String pub_name) {
        this.pub_name = pub_name;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStatus_text() {
        return status_text == null ? "" : status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }
}
