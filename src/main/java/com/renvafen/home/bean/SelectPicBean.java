package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 图库图片 item
 */
public class SelectPicBean {

    /**
     * url : https://.../a.jpg
     */

    private String url;

    public String getUrl() {
        return url == null ? "" : url;
    }
}
