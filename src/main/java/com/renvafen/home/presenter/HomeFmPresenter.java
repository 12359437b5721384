/*
 * Presenter for the home fragment. getIndex starts the notice fetch, then loads the index data. On
 * that reply it ends the pull-to-refresh, saves the store id in UserUtils, keeps the bean for
 * getHomeIndex and passes it to the view. getPrice and getOrderStatis fetch a store's day money
 * and order statistics. getMessage loads the first 20 notices into the view's marquee.
 */
package com.renvafen.home.presenter;

import com.renvafen.home.bean.HomeIndexBean;
import com.renvafen.home.bean.HomePriceBean;
import com.renvafen.home.bean.MessageItemBean;
import com.renvafen.home.fragment.main.HomeFragment;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.galrito.base.BasePresenter;
import com.galrito.base.TipViewType;
import com.galrito.net.HttpCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.exception.ApiException;

public class HomeFmPresenter extends BasePresenter<HomeFragment> {
    private SmartRefreshLayout refreshLayout;
    /**
     * This stays null until the first successful getIndex. An error does not clear it, so after a
     * failed refresh it still holds the previous result.
     */
    private HomeIndexBean homeIndex;

    public HomeIndexBean getHomeIndex() {
        return homeIndex;
    }

    public HomeFmPresenter(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public void getIndex(TipViewType type) {
        // The notice request runs alongside the index request and does not affect how the refresh
        // ends.
        getMessage();
        Net.<HomeIndexBean>post("index/getIndex")
                .execute(new HttpCallBack<HomeIndexBean>(mView, type) {
                    @Override
                    public void onSuccess(HomeIndexBean bean) {
                        refreshLayout.finishRefresh(true);
                        // The store id is saved before the view gets the data, so later requests
                        // that read UserUtils.getStoreId use this store.
                        UserUtils.setStoreId(bean.getStore_id());
                        homeIndex = bean;
                        mView.setData(bean);
                    }
                    @Override
                    public void onError(ApiException e) {
                        // super runs first so the base error handling for the given tip type still
                        // happens. Then the refresh is ended as failed so the header stops
                        // spinning.
                        super.onError(e);
                        refreshLayout.finishRefresh(false);

                    }
                });
    }

    public void getPrice(String storeId) {
        Net.<HomePriceBean>post("index/getDayMoney")
                .params("store_id", storeId)
                .params("token", UserUtils.getToken())
                .execute(new HttpCallBack<HomePriceBean>(mView) {
                    @Override
                    public void onSuccess(HomePriceBean bean) {

                        mView.setPriceData(bean);
                    }
                });
    }

    public void getOrderStatis(String storeId) {
        // Order statistics are parsed into the same HomePriceBean type as the day-money reply.
        Net.<HomePriceBean>post("index/getOrderStatis")
                .params("store_id", storeId)
                .params("token", UserUtils.getToken())
                .execute(new HttpCallBack<HomePriceBean>(mView) {
                    @Override
                    public void onSuccess(HomePriceBean bean) {
                        mView.setOrderStatis(bean);
                    }
                });
    }

    public void getMessage() {
        Net.<BaseListBean<MessageItemBean>>post("notice/getList")
                .params("send_platform", "")
                .params("token", UserUtils.getToken())
                .params("page", "1")
                .params("pagesize", "20")
                .execute(new HttpCallBack<BaseListBean<MessageItemBean>>(mView) {
                    @Override
                    public void onSuccess(BaseListBean<MessageItemBean> bean) {
                        mView.initMarquee(bean.getData());
                    }
                });
    }
}
