/*
 * Presenter that attaches the given Iview when it is built. getPubList fetches up to 1000 pubs of
 * the current store and caches them for getList. getChooseList loads one delivery record and fills
 * the given adapter with that record's pubs.
 */
package com.renvafen.home.presenter;

import com.blankj.utilcode.util.StringUtils;
import com.renvafen.home.adapter.setting.PrinterAddEditAdapter;
import com.renvafen.home.bean.DeleveryPubChooseItemBean;
import com.renvafen.home.bean.ChooseTagBean;
import com.renvafen.home.bean.DeleveryPubItemBean;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.galrito.base.BasePresenter;
import com.galrito.base.Iview;
import com.galrito.net.HttpViewCallBack;

import java.util.ArrayList;
import java.util.List;

public class PubPresenter extends BasePresenter<Iview> {
    /**
     * This is null until getPubList succeeds, and getList returns it as is, so callers must wait
     * for that reply.
     */
    List<DeleveryPubItemBean> list;

    public PubPresenter(Iview iview) {
        this.attachView(iview);
    }

    public void getPubList() {
        Net.<BaseListBean<DeleveryPubItemBean>>post("selleraddress/getPub")
                .params("store_id", UserUtils.getStoreId())
                .params("token", UserUtils.getToken())
                .params("page", "1")
                .params("pagesize", "1000")
                .execute(new HttpViewCallBack<BaseListBean<DeleveryPubItemBean>>(mView) {
                    @Override
                    public void onSuccess(BaseListBean<DeleveryPubItemBean> bean) {
                        list = bean.getData();
                    }
                });
    }

    public void getChooseList(String deliveryId, PrinterAddEditAdapter adapter) {
        // An empty or null delivery id means there is no record to load, so no request is made and
        // the adapter is left as it is.
        if (StringUtils.isEmpty(deliveryId)) {
            return;
        }
        Net.<DeleveryPubChooseItemBean>post("storedelivery/getDeliveryDetai")
                .params("id", deliveryId)
                .params("token", UserUtils.getToken())
                .execute(new HttpViewCallBack<DeleveryPubChooseItemBean>(mView) {
                    @Override
                    public void onSuccess(DeleveryPubChooseItemBean bean) {
                        // When the record has no pubs, the adapter keeps its current data.
                        // Otherwise the pubs are copied into a ChooseTagBean list, which addAll
                        // allows because their element type is a ChooseTagBean subtype.
                        if (bean.getDelivery_pub().size() > 0) {
                            List<ChooseTagBean> list = new ArrayList<>();
                            list.addAll(bean.getDelivery_pub());
                            adapter.setNewData(list);
                        }
                    }
                });
    }

    public List<DeleveryPubItemBean> getList() {
        return list;
    }
}
