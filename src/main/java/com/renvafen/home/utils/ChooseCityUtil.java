/*
 * Reads province, city and district data from a bundled city.json and turns it into a list of
 * ChooseCityBean. It then opens a ChooseCityView popup anchored at the given view. The listener
 * passed to start is handed to the popup, which reports the chosen province, city and district
 * through it. Parsing is moved off the main thread, and the popup is shown back on the main
 * thread.
 */
package com.renvafen.home.utils;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.renvafen.home.bean.ChooseCityBean;
import com.lxj.xpopup.XPopup;
import com.galrito.utils.JsonUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 城市选择
 */


public class ChooseCityUtil {

    private Context context;
    private View mView;

    public ChooseCityUtil(Context context, View view) {
        this.context = context;
        this.mView = view;
    }

    public void start(OnChooseCityListener listener){
        //获取省市区
        Observable.just(JsonUtil.getJson(context, "city.json"))
                .map(json -> parseData(json))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list ->
                        //选择城市弹窗
                        new XPopup.Builder(context)
                                .atView(mView)
                                .asCustom(new ChooseCityView(context, list, listener))
                                .show());
    }

    /***
     * 解析数据
     *
     * @param result 省份数据源
     * @return /
     */
    public ArrayList<ChooseCityBean> parseData(String result) {//Gson 解析
        // On any error a toast is shown and the items parsed so far are returned, so the list may
        // be partial or empty.
        ArrayList<ChooseCityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object. The toString
                // call then throws, and the catch ends the loop at that element.
                ChooseCityBean entity = gson.fromJson(data.optJSONObject(i).toString(), ChooseCityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            ToastUtils.showShort("数据异常请稍后再试");
            e.printStackTrace();
        }
        return detail;
    }


    public interface OnChooseCityListener{
        /**
         * 选择城市回调
         * @param p 省份
         * @param c 城市
         * @param a 区/县
         */
        void onSuccess(ChooseCityBean p, ChooseCityBean c, ChooseCityBean a);
    }
}
