/*
 * Drives the cash withdrawal screen. It loads the page data for the current store, then submits a
 * withdrawal with a chosen account and amount. getCashIndex passes the server response straight to
 * the activity's setData. pushCash sends the token, store, amount and the account's details. On
 * success it shows the message, posts a CashEvent on EventBus and closes the activity.
 */
package com.renvafen.home.presenter.wallet;

import com.renvafen.home.activity.wallet.CashWithdrawalActivity;
import com.renvafen.home.bean.BankAccountItemBean;
import com.renvafen.home.bean.CashIndex;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BasePresenter;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.net.HttpViewCallBack;
import com.zhouyou.http.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * 余额提现
 */

public class CashWithdrawalPresenter extends BasePresenter<CashWithdrawalActivity> {

    public void getCashIndex() {
        Net.post("sellsercash/index").params("store_id", UserUtils.getStoreId())
                .params("token", UserUtils.getToken())
                .execute(new HttpViewCallBack<CashIndex>(mView) {
                    @Override
                    public void onSuccess(CashIndex response) {
                        mView.setData(response);
                    }
                });
    }

    /**
     * money is sent as the string given. No parsing or range check happens here.
     */
    public void pushCash(BankAccountItemBean bankAccountItemBean, String money){
        PostRequest request = Net.post("sellsercash/addCash").params("token", UserUtils.getToken())
                .params("money", money)
                .params("store_id", UserUtils.getStoreId())
                .params("uname", bankAccountItemBean.getUname())
                .params("tel", bankAccountItemBean.getTel())
                .params("account", bankAccountItemBean.getAccount())
                .params("type",bankAccountItemBean.getType()+"")
                .params("remarks","");
        // Only accounts of type 3 also carry bid. For example, an account of type 3 with bid 12
        // adds bid=12, while any other type sends no bid field.
        if (bankAccountItemBean.getType()==3){
            request.params("bid",bankAccountItemBean.getBid()+"");
        }
        request.execute(new HttpDialogCallBack<String>(mView){
                    @Override
                    public void onSuccess(String response) {
                        showTips(response);
                        // Subscribers match on the CashEvent type. The new object carries no data.
                        EventBus.getDefault().post(new CashEvent());
                        mView.finish();
                    }
                });
    }
    /**
     * This is an inner, non-static class, so each instance is tied to a presenter. The call at 135
     * supplies that presenter implicitly.
     */
    public class CashEvent{

    }
}
