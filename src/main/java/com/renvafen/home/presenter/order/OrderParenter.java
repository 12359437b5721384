/*
 * Runs order actions for an order screen. These are delivery, finish, complete, receipt, cancel
 * and print, plus loading the order detail and the pub and delivery-staff lists. Each successful
 * state change calls showTips and then sendEvent, which posts the string "ORDER_REFRESH" on the
 * default EventBus for subscribers to reload. Receipt with type 2 needs a staff member chosen from
 * a dialog. The staff list is fetched once, kept in deliverys, and reused together with the last
 * chosen index.
 */
package com.renvafen.home.presenter.order;

import com.renvafen.home.bean.ChooseTagBean;
import com.renvafen.home.bean.DeliveryItemBean;
import com.renvafen.home.bean.OrderDeliveryItemBean;
import com.renvafen.home.bean.OrderDetailsBean;
import com.renvafen.home.bean.OrderPubItemBean;
import com.renvafen.home.ivew.OrderDetailsView;
import com.renvafen.home.view.OrderReceiptDialog;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galrito.base.BasePresenter;
import com.galrito.base.TipViewType;
import com.galrito.net.HttpCallBack;
import com.galrito.net.HttpDialogCallBack;
import com.galrito.net.HttpViewCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderParenter extends BasePresenter<OrderDetailsView> {
    /**
     * Null until getStaffList succeeds the first time. After that it holds the fetched staff list,
     * even when that list is empty.
     */
    private List<DeliveryItemBean> deliverys;
    /**
     * Index of the last staff member chosen in the receipt dialog, used as the preselected entry
     * the next time the dialog opens.
     */
    private int selectPosition = 0;

    /**
     * The pub list request starts while the presenter is being built, so its callback checks mView
     * for null before using it.
     */
    public OrderParenter() {
        getPubList();//获取pub列表
    }

    /**
     * The id argument is sent as user_id, next to the store id and token from UserUtils.
     * order_type is converted to a string.
     */
    public void delivery(String orderid, String id, int order_type, String shipper_code, String logistic_code) {
        Net.post("order/delivery")
                .params("token", UserUtils.getToken())
                .params("store_id", UserUtils.getStoreId())
                .params("user_id", id)
                .params("order_id", orderid)
                .params("order_type", order_type + "")
                .params("shipper_code", shipper_code)
                .params("logistic_code", logistic_code)
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        showTips(s);
                        sendEvent();

                    }
                });
    }

    /**
     * Sends the caller's code with the order id, and the store and token from UserUtils.
     */
    public void finish(String orderid, String code) {
        Net.post("order/finish")
                .params("token", UserUtils.getToken())
                .params("store_id", UserUtils.getStoreId())
                .params("code", code)
                .params("order_id", orderid)
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        showTips(s);
                        sendEvent();
                    }
                });
    }

    /**
     * Sends only the order id, with no token or store id.
     */
    public void complete(String orderid) {
        Net.post("order/complete")
                .params("order_id", orderid)
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        showTips(s);
                        sendEvent();
                    }
                });
    }

    /**
     * For type 2 the first call fetches the staff list and then shows the dialog. Later calls
     * reuse the cached list and selectPosition. For any other type the receipt is sent at once
     * with an empty user_id.
     */
    public void receipt(String orderid, int type) {
        if (type == 2) {
            if (deliverys == null) {
                getStaffList(TipViewType.DIALOG, orderid);
            } else {
                showReceiptDialog(deliverys, selectPosition, orderid);
            }
        } else {
            orderReceipt("", orderid);
        }
    }

    /**
     * Takes a raw List, so each chosen entry is cast to DeliveryItemBean. A null or empty list
     * shows a toast meaning "you have not added any dispatchers yet" and opens no dialog. Because
     * an empty list is cached too, later type 2 receipts show this toast without fetching again.
     */
    private void showReceiptDialog(List list, int position, String orderid) {
        if (list == null || list.isEmpty()) {
            showToast("您还没有添加分单员");
            return;
        }
        OrderReceiptDialog dialog = new OrderReceiptDialog(mView.getIviewContext(), list, position);
        dialog.setChangeCallback(new OrderReceiptDialog.OnChangeCallback() {
            @Override
            public void onchange(int position) {
                // The chosen index is stored before the request is sent, so it is kept even if the
                // receipt request fails.
                selectPosition = position;
                DeliveryItemBean bean = (DeliveryItemBean) list.get(position);
                orderReceipt(bean.getUser_id() + "", orderid);
            }
        });
        new XPopup.Builder(mView.getIviewContext()).asCustom(dialog).show();
    }

    private void orderReceipt(String id, String orderid) {
        Net.post("order/receipt")
                .params("token", UserUtils.getToken())
                .params("store_id", UserUtils.getStoreId())
                .params("order_id", orderid)
                .params("user_id", id)
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        showTips(s);
                        sendEvent();
                    }
                });
    }

    /**
     * Asks for confirmation in a popup first, and the cancel request is sent only after the user
     * confirms. Closing the popup sends nothing.
     */
    public void cancle(String orderid) {
        new XPopup.Builder(mView.getIviewContext()).asConfirm("取消订单", "确定取消订单吗", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                Net.post("order/cancel")
                        .params("order_id", orderid)
                        .execute(new HttpDialogCallBack<String>(mView) {
                            @Override
                            public void onSuccess(String s) {
                                showTips(s);
                                sendEvent();
                            }
                        });
            }
        }).show();

    }

    /**
     * The event is a plain String, so only subscribers that take a String and check for this text
     * will see it.
     */
    public void sendEvent() {
        EventBus.getDefault().post("ORDER_REFRESH");
    }

    /**
     * type is passed to HttpCallBack. With a null orderid the call only fills the deliverys cache.
     * With an order id it also opens the receipt dialog.
     */
    public void getStaffList(TipViewType type, String orderid) {
        Net.post("user/getStaffList")
                .params("store_id", UserUtils.getStoreId())
                .execute(new HttpCallBack<List<DeliveryItemBean>>(mView, type) {
                    @Override
                    public void onSuccess(List<DeliveryItemBean> list) {
                        deliverys = list;
                        if (orderid != null) {
                            showReceiptDialog(list, selectPosition, orderid);
                        }
                    }
                });
    }

    /**
     * Hands the whole OrderDetailsBean to the view. The view's setData decides how it is shown.
     */
    public void getOrderDetails(String id) {
        Net.post("order/getDetail")
                .params("token", UserUtils.getToken())
                .params("order_id", id)
                .execute(new HttpViewCallBack<OrderDetailsBean>(mView) {
                    @Override
                    public void onSuccess(OrderDetailsBean s) {
                        mView.setData(s);
                    }
                });
    }

    /**
     * Asks for page 1 with pagesize 1000, so a single call loads at most 1000 pubs. Copying into
     * List<ChooseTagBean> compiles only because OrderPubItemBean can be assigned to ChooseTagBean.
     */
    public void getPubList() {
        Net.post("order/getPubList")
                .params("store_id", UserUtils.getStoreId())
                .params("token", UserUtils.getToken())
                .params("page", "1")
                .params("pagesize", "1000")
                .execute(new HttpCallBack<BaseListBean<OrderPubItemBean>>(mView, TipViewType.NULL) {
                    @Override
                    public void onSuccess(BaseListBean<OrderPubItemBean> bean) {
                        List<ChooseTagBean> pubDatas = new ArrayList<>();
                        pubDatas.addAll(bean.getData());
                        if (mView != null) {
                            mView.setPubData(pubDatas);
                        }
                    }
                });
    }

    /**
     * Uses order/getStaff, which is a different endpoint from the user/getStaffList request behind
     * the receipt dialog. The items are copied into a ChooseTagBean list the same way as in
     * getPubList.
     */
    public void getDelivery() {
        Net.post("order/getStaff")
                .params("store_id", UserUtils.getStoreId())
                .params("token", UserUtils.getToken())
                .execute(new HttpCallBack<List<OrderDeliveryItemBean>>(mView, TipViewType.NULL) {
                    @Override
                    public void onSuccess(List<OrderDeliveryItemBean> list) {
                        List<ChooseTagBean> deliveryDatas = new ArrayList<>();
                        deliveryDatas.addAll(list);
                        if (mView != null) {
                            mView.setDeliveryData(deliveryDatas);
                        }
                    }
                });
    }

    /**
     * Shows only the server's reply and sends no refresh event, because printing does not change
     * the order.
     */
    public void printOrder(String orderId) {
        Net.post("order/printOrder")
                .params("store_id", UserUtils.getStoreId())
                .params("token", UserUtils.getToken())
                .params("order_id", orderId)
                .execute(new HttpDialogCallBack<String>(mView) {
                    @Override
                    public void onSuccess(String s) {
                        showToast(s);
                    }
                });
    }

}
