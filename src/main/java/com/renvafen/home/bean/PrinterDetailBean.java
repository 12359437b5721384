/*
 * Holds one printer's settings for editing: model, terminal number, secret and copy count as
 * strings, plus the linked pub items. No getter returns null, so form fields can be filled
 * directly.
 */
package com.renvafen.home.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面功能描述：
 * 打印机详情
 */
public class PrinterDetailBean {

    /**
     * type_id : 1
     * type_name : 飞鹅
     * print_terminal : 918500000 (终端号)
     * print_secret : abcd (密钥)
     * print_num : 1 (打印联数)
     */

    private String type_name;
    private String type_id;
    private String print_terminal;
    private String print_secret;
    /**
     * The copy count stays a string; parse it before comparing it with a number.
     */
    private String print_num;
    private List<DeleveryPubItemBean> pub;

    public String getType_name() {
        return type_name == null ? "" : type_name;
    }

    public String getType_id() {
        return type_id == null ? "" : type_id;
    }

    public String getPrint_terminal() {
        return print_terminal == null ? "" : print_terminal;
    }

    public String getPrint_secret() {
        return print_secret == null ? "" : print_secret;
    }

    public String getPrint_num() {
        return print_num == null ? "" : print_num;
    }

    /**
     * Never null, so callers can test size() directly.
     */
    public List<DeleveryPubItemBean> getPub() {
        if (pub == null) {
            // The new list is stored, so items added to it remain in this bean.
            pub = new ArrayList<>();
        }
        return pub;
    }
}
