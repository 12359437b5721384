/*
 * Holds one banner image reference as a string; the sample value is a file name rather than a
 * resource id.
 */
package com.renvafen.home.bean;

public class HomeBannerBean {

    /**
     * imageRes : app_ad1.webp
     */

    private String imageRes;

    public String getImageRes() {
        return imageRes;
    }

    public void setImageRes(String imageRes) {
        this.imageRes = imageRes;
    }
}
