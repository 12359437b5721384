/*
 * Wraps a title string as a tab entry for the tab layout library. Both icon getters return 0, so
 * the tab shows only its text.
 */
package com.renvafen.home.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 页面功能描述：
 * 文字标签页（无图标）
 */
public class GoodsClassifyCustomEnty implements CustomTabEntity {

    private String title;

    public GoodsClassifyCustomEnty(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
