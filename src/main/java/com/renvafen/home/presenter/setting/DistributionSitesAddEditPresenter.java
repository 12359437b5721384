/*
 * Builds and sends a delivery site record for the current store, and also loads one site's details
 * or deletes a site. Submit gathers the form values and the login token and store id into one map.
 * It serializes the chosen items to a JSON pubs field and posts to an add or audit endpoint chosen
 * by action. Detail results go back to the activity through getAddressDetail, while submit and
 * delete show the server's reply and then finish the activity.
 */
package com.renvafen.home.presenter.setting;

import com.google.gson.Gson;
import com.renvafen.home.activity.setting.address.DistributionSitesAddEditActivity;
import com.renvafen.home.bean.DeleveryPubItemBean;
import com.renvafen.home.bean.DistributionSitesListBean;
import com.renvafen.home.bean.UpPubBean;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BasePresenter;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.net.HttpViewCallBack;
import com.galrito.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistributionSitesAddEditPresenter extends BasePresenter<DistributionSitesAddEditActivity> {
    public void submit(int isChange, int action, String id,
                       String name, String username, String phone,
                       String pro_id, String city_id, String area_id,
                       String pca, String address, List<DeleveryPubItemBean> choosePubBeans) {
        // The chosen list is required only when isChange is 0; for any other value an empty list
        // passes and is sent as an empty JSON array. The list is iterated below in either case, so
        // it must not be null.
        if (isChange == 0 && choosePubBeans.size() <= 0) {
            ToastUtils.show("请选择小区");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        map.put("store_id", UserUtils.getStoreId());
        map.put("name", name);
        map.put("username", username);
        map.put("mobile", phone);
        map.put("pro_id", pro_id);
        map.put("city_id", city_id);
        map.put("area_id", area_id);
        map.put("pca", pca);
        map.put("address", address);
        // status is always sent as 2, and id is put in the map for adds as well as edits.
        map.put("status", "2");
        map.put("id", id);
        List<UpPubBean> pubs = new ArrayList<>();
        for (DeleveryPubItemBean item : choosePubBeans) {
            UpPubBean upPubBean = new UpPubBean(item.getPub_id() + "", item.getName());
            pubs.add(upPubBean);
        }
        // Gson turns the list into one JSON array string, with one element per chosen item built
        // from its pub_id as text and its name, and the server receives it as a single form field.
        String s = new Gson().toJson(pubs);
        map.put("pubs", s);
        // An action of 2 posts to selleraddress/addAddress; any other value, for example 1, posts
        // to selleraddress/auditAddress with the same map.
        Net.post(String.format("selleraddress/%s",action == 2?"addAddress":"auditAddress"))
                .params(map)
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String bean) {
                        showToast(bean);
                        mView.finish();
                    }
                });
    }


    public void getAddressDetail(String id) {
        Net.post("selleraddress/getAddressDetai")
                .params("token", UserUtils.getToken())
                .params("id", id)
                .execute(new HttpViewCallBack<DistributionSitesListBean>(mView) {
                    @Override
                    public void onSuccess(DistributionSitesListBean bean) {
                        mView.getAddressDetail(bean);
                    }
                });
    }

    /**
     * Deleting needs only the token and the site id; the activity closes after the server's
     * message is shown.
     */
    public void deleteAddress(String id) {
        Net.post("selleraddress/delAddress")
                .params("token", UserUtils.getToken())
                .params("id", id)
                .execute(new HttpViewCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        showToast(s);
                        mView.finish();
                    }
                });
    }

}
