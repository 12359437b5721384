/*
 * Supports adding, editing, loading and deleting a printer configuration for the current store,
 * plus fetching the printer type tags the form offers. Submit requires at least one chosen item,
 * flattens the chosen items into a JSON pubs field, and posts to add or edit depending on action.
 * Detail and tag requests hand parsed results back to the activity, while submit and delete show
 * the server's reply and then close it. Every request except the tag lookup sends both token and
 * store id.
 */
package com.renvafen.home.presenter.setting;

import com.google.gson.Gson;
import com.renvafen.home.activity.setting.printer.PrinterAddEditActivity;
import com.renvafen.home.bean.ChooseTagBean;
import com.renvafen.home.bean.DeleveryPubItemBean;
import com.renvafen.home.bean.PrinterDetailBean;
import com.renvafen.home.bean.PrinterTagBean;
import com.renvafen.home.bean.UpPrinterBean;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BasePresenter;
import com.galrito.base.TipViewType;
import com.galrito.net.HttpCallBack;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.net.HttpViewCallBack;
import com.galrito.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrinterAddEditPresenter extends BasePresenter<PrinterAddEditActivity> {
    public void submit(int action, String print_id, String print_name, String type_id,
                       String print_terminal, String print_secret, String print_num,
                       List<DeleveryPubItemBean> choosePubBeans) {
        // This returns before any map is built, so an empty selection never reaches the request.
        if (choosePubBeans.size() <= 0) {
            ToastUtils.show("请选择小区");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        map.put("print_name", print_name);
        map.put("type_id", type_id);
        map.put("print_terminal", print_terminal);
        map.put("print_secret", print_secret);
        map.put("store_id", UserUtils.getStoreId());
        map.put("print_num", print_num);
        map.put("print_id", print_id);
        if (choosePubBeans.size() <= 0) {
            map.put("status", "1");
        } else {
            map.put("status", "0");
            // Each chosen item becomes an UpPrinterBean made from its pub_id as text and its name.
            // Gson then turns the list into one JSON array string for the pubs field.
            List<UpPrinterBean> pubs = new ArrayList<>();
            for (DeleveryPubItemBean item : choosePubBeans) {
                UpPrinterBean upPrinterBean = new UpPrinterBean(item.getPub_id() + "", item.getName());
                pubs.add(upPrinterBean);
            }
            String s = new Gson().toJson(pubs);
            map.put("pubs", s);
        }
        // An action of 2 posts to printorder/add; any other value, such as 1, posts to
        // printorder/edit. print_id is sent either way.
        Net.post(String.format("printorder/%s",action == 2?"add":"edit"))
                .params(map)
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String bean) {
                        showToast(bean);
                        mView.finish();
                    }
                });
    }

    public void getPrinterTag() {
        Net.post("printorder/typePrint")
                .params("token",UserUtils.getToken())
                .execute(new HttpCallBack<List<PrinterTagBean>>(mView, TipViewType.NULL) {
                    @Override
                    public void onSuccess(List<PrinterTagBean> list) {
                        // Copying into a List<ChooseTagBean> compiles only because PrinterTagBean
                        // is a subtype of ChooseTagBean. The activity therefore receives the tags
                        // through the more general type.
                        List<ChooseTagBean> result = new ArrayList<>();
                        result.addAll(list);
                        mView.getPrinterTagList(result);
                    }
                });

    }

    /**
     * The printer is looked up by print_id within the current store, and the parsed detail is
     * passed to the activity's getPrinterDetail.
     */
    public void getPrinterDetail(String print_id) {
        Net.post("printorder/getDetail")
                .params("token", UserUtils.getToken())
                .params("store_id", UserUtils.getStoreId())
                .params("print_id", print_id)
                .execute(new HttpViewCallBack<PrinterDetailBean>(mView) {
                    @Override
                    public void onSuccess(PrinterDetailBean printerDetailBean) {
                        mView.getPrinterDetail(printerDetailBean);
                    }
                });
    }

    /**
     * Deletion is scoped by token, store id and print_id. The activity finishes only after a
     * successful reply.
     */
    public void deletePrinter(String print_id) {
        Net.post("printorder/del")
                .params("token", UserUtils.getToken())
                .params("store_id", UserUtils.getStoreId())
                .params("print_id", print_id)
                .execute(new HttpViewCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        showToast(s);
                        mView.finish();
                    }
                });
    }
}
