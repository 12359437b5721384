/*
 * Describes one cash-out account option with a display name, default flag, binding flag, type code
 * and icon. The class is Serializable, so it can be passed as a whole object.
 */
package com.renvafen.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CashAccountBean implements Serializable {
    /**
     * pay_name : name
     * default : 0
     * is_bind : 0
     * type : 1
     */

    private String pay_name;
    /**
     * default is a Java keyword, so Gson's SerializedName maps the JSON key default onto the field
     * defaultX. Unlike the int flags, this value is kept as a String.
     */
    @SerializedName("default")
    private String defaultX;
    private int is_bind;
    private int type;
    private String icon;

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(String defaultX) {
        this.defaultX = defaultX;
    }

    public int getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(int is_bind) {
        this.is_bind = is_bind;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
