/*
 * Revokes one join request for the logged-in user and then has the view reload its list.
 */
package com.renvafen.home.presenter.community;

import com.renvafen.home.activity.community.CommunityApplyListActivity;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BasePresenter;
import com.galrito.net.HttpDialogCallBack;

public class CommunityApplyListPrenter extends BasePresenter<CommunityApplyListActivity> {
    /**
     * The status is always sent as the fixed value "3". The user is identified by the token from
     * UserUtils.
     */
    public void revoke(String id){
        Net.post("sellerpubask/revokeStore")
                .params("token", UserUtils.getToken())
                .params("id",id)
                .params("status","3")
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        showToast(s);
                        // The view refreshes only on success, so a failed revoke leaves the list
                        // as it was.
                        mView.refresh();
                    }
                });
    }
}
