/*
 * Holds the login token from the response; a missing token reads as "".
 */
package com.renvafen.home.bean;

/**
 * 页面功能描述：
 * 登录结果
 */
public class UserLoginEntity {

    /**
     * token : 0a1b2c...
     */

    private String token;

    public String getToken() {
        return token == null ? "" : token;
    }
}
