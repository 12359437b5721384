/*
 * Loads the pictures for a first-level and second-level category and passes them to the activity.
 * The pull-to-refresh ends as success or failure depending on the reply.
 */
package com.renvafen.home.presenter;

import com.renvafen.home.activity.SelectPicActivity;
import com.renvafen.home.bean.SelectPicBean;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BasePresenter;
import com.galrito.net.HttpCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class SelectPicPresenter extends BasePresenter<SelectPicActivity> {
    private final SmartRefreshLayout refreshLayout;

    public SelectPicPresenter(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public void getData(String id, String catTwoId) {
        Net.<List<SelectPicBean>>post("goods/getPhotosByCatId")
                .params("cat_one_id", id)
                .params("cat_two_id", catTwoId)
                .params("token", UserUtils.getToken())
                .execute(new HttpCallBack<List<SelectPicBean>>(mView) {
                    @Override
                    public void onSuccess(List<SelectPicBean> list) {
                        // The list reaches the activity before the refresh header is closed.
                        mView.getDataSuccess(list);
                        refreshLayout.finishRefresh(true);


                    }
                    @Override
                    public void onError(ApiException e) {
                        // super runs first so the base error handling still happens. Then the
                        // refresh is ended as failed so the header does not keep spinning.
                        super.onError(e);
                        refreshLayout.finishRefresh(false);

                    }
                });
    }
}
