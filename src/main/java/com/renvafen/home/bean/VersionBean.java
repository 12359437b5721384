/*
 * Holds an update-check result. The two int flags say whether a newer build exists and whether the
 * update is forced, and path and description read as "" when absent.
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 版本检查
 */
public class VersionBean {

    /**
     * is_update : 1 (0 已是最新版本)
     * force : 0 (1 强制更新)
     * path : https://.../app.apk
     * description : 更新说明
     */

    private int is_update;
    private int force;
    private String path;
    private String description;

    public int getIs_update() {
        return is_update;
    }

    public int getForce() {
        return force;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }
}
