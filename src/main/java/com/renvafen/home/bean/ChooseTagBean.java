package com.renvafen.home.bean;

import java.io.Serializable;

/**
 * 页面功能描述：
 * 标签选择 item（小区、配送员、打印机型号的共同基类）
 * Subclasses override getId and getTitle to map their own JSON keys.
 */
public class ChooseTagBean implements Serializable {

    private String id;
    private String title;
    private boolean checked;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
