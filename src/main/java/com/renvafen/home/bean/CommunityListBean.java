package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 小区
 */
public class CommunityListBean {
}
