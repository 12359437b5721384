package com.renvafen.home.bean;

import java.util.List;

/**
 * 页面功能描述：
 * 省市区选择 item（来自 assets/city.json）
 */
public class ChooseCityBean {

    /**
     * id : 110000
     * name : 北京市
     * child : [...] (null at the leaf level)
     */

    private String id;
    private String name;
    private List<ChooseCityBean> child;
    /**
     * Client-side selection state only.
     */
    private boolean checked;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public List<ChooseCityBean> getChild() {
        return child;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
