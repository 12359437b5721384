/*
 * Uploads pictures for a store's join request and then submits the request. Each upload result
 * goes back to the view with the caller's picTag, so the view can tell which picture slot
 * finished. A successful submit shows the server's message and closes the view.
 */
package com.renvafen.home.presenter.community;

import com.renvafen.home.activity.community.CommunityAddApplyActivity;
import com.renvafen.home.bean.UpPickBean;
import com.renvafen.home.utils.UpPickHelp;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BasePresenter;
import com.galrito.net.HttpDialogCallBack;

public class CommunityAddApplyPresenter extends BasePresenter<CommunityAddApplyActivity> {
    /**
     * Hands the local picture to UpPickHelp with the view as context. picTag is only carried
     * through to the success callback and is never sent to the server. Upload progress is ignored.
     */
    public void uploadPic(String picUrl,int picTag){
        UpPickHelp.upPick(picUrl, mView, new UpPickHelp.UpCallBack() {
            @Override
            public void onFinish(UpPickBean bean) {
               mView.uploadPicSuccess(bean,picTag);
            }

            @Override
            public void onResponseProgress(long bytesRead, long contentLength, boolean done) {

            }
        });
    }
    /**
     * Sends the join request for the current store, whose id comes from UserUtils, not from the
     * caller; contract_img is passed through as given.
     */
    public void submit(String pubId, String storeName, String phone, String describe, String contract_img) {
        Net.post("Sellerpubask/askStore")
                .params("store_id", UserUtils.getStoreId())
                .params("pub_id", pubId)
                .params("store_name", storeName)
                .params("phone", phone)
                .params("describe", describe)
                .params("contract_img", contract_img)
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        showToast(s);
                        // The view closes only after a successful submit, so a failed request
                        // leaves the form open for another try.
                        mView.finish();
                    }
                });
    }
}
