/*
 * Loads the print settings for the current store, identified by the saved token and store id, and
 * passes the parsed list straight to the activity's setListData. Nothing is cached, so each call
 * issues a new request.
 */
package com.renvafen.home.presenter.setting;

import com.renvafen.home.activity.setting.printer.PrintSettingListActivity;
import com.renvafen.home.bean.PrintSettingListBean;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BasePresenter;
import com.galrito.net.HttpViewCallBack;

import java.util.List;

public class PrintSettingListPresenter extends BasePresenter<PrintSettingListActivity> {

    public void getListData() {
        Net.post("printorder/getList")
                .params("token", UserUtils.getToken())
                .params("store_id", UserUtils.getStoreId())
                .execute(new HttpViewCallBack<List<PrintSettingListBean>>(mView) {
                    @Override
                    public void onSuccess(List<PrintSettingListBean> printSettingListBeans) {
                        mView.setListData(printSettingListBeans);
                    }
                });
    }
}
