package com.renvafen.home.bean;

import java.io.Serializable;

/**
 * 页面功能描述：
 * 从图库选图：请求时带 type，返回时带选中的 url
 */
public class PickOnlinePicBean implements Serializable {

    /**
     * 1 主图/轮播图 2 详情图
     */
    public int type;
    public String url;
}
