/*
 * Reads the addGoods entry from SharedPreferences and parses it with Gson into an AddGoodsBean.
 */
package com.renvafen.home.utils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.renvafen.home.bean.AddGoodsBean;

public class Utils {
    public static AddGoodsBean getSaveAddGoods() {
        AddGoodsBean bean = null;
        try {
            String json = SPStaticUtils.getString("addGoods");
            bean = new Gson().fromJson(json, AddGoodsBean.class);
        } catch (Exception e) {
        }
        // Any exception while reading or parsing leaves bean null, so callers must handle a null
        // result.
        return bean;
    }

}
