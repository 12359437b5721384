/*
 * Fetches the list of cash accounts from the server without any parameters and, on success, hands
 * the parsed list unchanged to the activity's getDataSuccess.
 */
package com.renvafen.home.presenter.setting;

import com.renvafen.home.activity.setting.CashAccountActivity;
import com.renvafen.home.bean.CashAccountBean;
import com.renvafen.network.Net;
import com.galrito.base.BasePresenter;
import com.galrito.net.HttpViewCallBack;

import java.util.List;

public class CashAccountPresenter extends BasePresenter<CashAccountActivity> {
    public void getData() {
        Net.post("cash/getRoul")
                .execute(new HttpViewCallBack<List<CashAccountBean>>(mView) {
                    @Override
                    public void onSuccess(List<CashAccountBean> list) {
                        mView.getDataSuccess(list);
                    }
                });
    }
}
