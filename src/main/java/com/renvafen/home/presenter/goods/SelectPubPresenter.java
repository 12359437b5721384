/*
 * Sends a goods item's publishing data to the server as a JSON array in one form field.
 * productLibraryUp saves the prices per item. changeStatus sets the status for a batch of items.
 * After success, both methods post a GoodsRefreshEvent on the default EventBus and then move the
 * user to another screen. The int constants let callers say where the request came from, and that
 * choice sets the type or status sent and the next screen.
 */
package com.renvafen.home.presenter.goods;

import com.google.gson.Gson;
import com.renvafen.home.activity.goods.AddGoodsActivity;
import com.renvafen.home.activity.goods.SelectPubActivity;
import com.renvafen.home.bean.GoodsRefreshEvent;
import com.renvafen.home.bean.GoodsStatusBean;
import com.renvafen.home.bean.GoodspubBean;
import com.renvafen.home.bean.SearchPubByGoodsItem;
import com.renvafen.network.Net;
import com.galrito.base.BasePresenter;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.utils.ActivityManagerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectPubPresenter extends BasePresenter<SelectPubActivity> {
    /**
     * These are the values callers pass as "from" or "type".
     */
    public static final int GOODS_DETAILS = 1;
    public static final int PRODUCT = 2;
    public static final int GOODS_DOWN = 3;
    public static final int GOODS_UP = 4;
    public static final int SELECT_ONE = 5;
    public static final int GOODS_EDIT = 6;
    /**
     * Builds one GoodspubBean from each item (gp_id, pub_id as a string, price). If Gson throws,
     * newPrice stays "" and the request is still sent with an empty pub_price. An empty input list
     * becomes the JSON text "[]".
     */
    public void productLibraryUp(List<SearchPubByGoodsItem> pubItemDatas, String goodsId, int from) {
        List<GoodspubBean> goodspubBeans = new ArrayList<>();
        for (SearchPubByGoodsItem it : pubItemDatas) {
            goodspubBeans.add(new GoodspubBean(it.getGp_id(), it.getPub_id() + "", it.getPrice()));
        }
        String newPrice = "";
        try {
            Gson gson = new Gson();
            newPrice = gson.toJson(goodspubBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, from = GOODS_DETAILS (1) sends "3", and from = PRODUCT (2) or GOODS_EDIT
        // (6) sends "1".
        int type;

        // GOODS_DETAILS sends type 3. Any other caller sends type 1.
        if (from == GOODS_DETAILS) {
            type = 3;
        } else {
            type = 1;
        }
        Net.post("goodspub/add")
                .params("goods_id", goodsId)
                .params("pub_price", newPrice)
                .params("type", type + "")
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        showToast(s);
                        // The product list is opened before either page is finished.
                        // AddGoodsActivity is then closed by class name through
                        // ActivityManagerUtils, so it does not stay behind this screen.
                        mView.jumpActivity("/goods/ProductListActivity");
                        refreshGoodsList();
                        ActivityManagerUtils.getActivityManager().finishActivity(AddGoodsActivity.class.getName());
                        mView.finish();
                    }
                });
    }

    /**
     * Every item gets the same status code: 2 when type is GOODS_DOWN and 1 for any other type.
     * For example, type 3 with three items sends three entries with status 2. For type 4 or type 5
     * each entry gets 1.
     */
    public void changeStatus(List<SearchPubByGoodsItem> pubItemDatas, int type) {
        List<GoodsStatusBean> goodsStatusBeans = new ArrayList<>();
        for (SearchPubByGoodsItem it : pubItemDatas) {
            goodsStatusBeans.add(new GoodsStatusBean(it.getGp_id(), type == GOODS_DOWN ? 2 : 1));
        }
        // If serialization fails, pub_status is sent as "".
        String newGoodsStatus = "";
        try {
            Gson gson = new Gson();
            newGoodsStatus = gson.toJson(goodsStatusBeans);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Net.post("goodspub/doStatusPub")
                .params("pub_status", newGoodsStatus)
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        showTips(s);
                        refreshGoodsList();
                        // GOODS_DOWN and GOODS_UP both open GoodManageActivity at position 0. Any
                        // other type, such as SELECT_ONE, goes to the product list instead.
                        if (type == GOODS_DOWN) {
                            mView
                                    .withValueActivity("/home/GoodManageActivity")
                                    .withInt("position", 0)
                                    .navigation();
                        } else if (type == GOODS_UP) {
                            mView
                                    .withValueActivity("/home/GoodManageActivity")
                                    .withInt("position", 0)
                                    .navigation();
                        } else {
                            mView.jumpActivity("/goods/ProductListActivity");
                        }
                    }
                });
    }

    /**
     * Public, so screens can also start the same reload without a request.
     */
    public void refreshGoodsList() {
        EventBus.getDefault().post(new GoodsRefreshEvent());
    }
}
