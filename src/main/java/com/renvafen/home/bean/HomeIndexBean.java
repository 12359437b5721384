/*
 * Holds a user's profile and store details: name, phone, role, avatar, token, store id and name,
 * and a customer phone. Every String getter turns null into an empty string. The class is
 * Serializable, so it can travel as a whole object.
 */
package com.renvafen.home.bean;

import java.io.Serializable;

public class HomeIndexBean implements Serializable {
    private String username;
    private String tel;
    /*角色(1普通员工，2代理)*/
    private int role;
    private String head_img;
    private String token;
    private String store_id ;
    private String store_name;
    private String customer_tel;

    public String getUsername() {
        return username == null ? "" : username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTel() {
        return tel == null ? "" : tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * role stays 0 when it is not set, which is outside the 1 and 2 listed in the field comment.
     */
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getHead_img() {
        return head_img == null ? "" : head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    /**
     * Returns an empty string rather than null when no token is present, so through this getter an
     * absent token cannot be told apart from an empty one.
     */
    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getStore_id() {
        return store_id == null ? "" : store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getStore_name() {
        return store_name == null ? "" : store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getCustomer_tel() {
        return customer_tel == null ? "" : customer_tel;
    }

    public void setCustomer_tel(String customer_tel) {
        this.customer_tel = customer_tel;
    }
}
