/*
 * Maps one managed community row; each getter returns "" in place of a missing string, so callers
 * never see null.
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 小区管理 item
 */
public class CommunityManagementBean {

    /**
     * pub_id : 59
     * name : 一小区
     * pca : 天津市天津市武清区
     */

    private String pub_id;
    private String name;
    private String pca;

    public String getPub_id() {
        return pub_id == null ? "" : pub_id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPca() {
        return pca == null ? "" : pca;
    }
}
