/*
 * Holds the url returned for an uploaded image, read as "" when absent.
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 图片上传结果
 */
public class UpPickBean {

    /**
     * url : https://.../upload/a.jpg
     */

    private String url;

    public String getUrl() {
        return url == null ? "" : url;
    }
}
