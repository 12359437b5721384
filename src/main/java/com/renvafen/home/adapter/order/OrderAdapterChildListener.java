/*
 * Dispatches child-view taps on order rows by view id and by the order's status. Depending on the
 * tap, it opens a refund-rejection, delivery-confirmation or logistics popup, calls OrderParenter
 * to accept the order, or dials the courier. For a status-2 tap it stores the order id and posts
 * an EventBus string. A lifecycle-bound LiveEventBus observer on "selected" then passes the chosen
 * carrier's id, type, name and code to OrderParenter.delivery for that stored order. The two steps
 * share the deliveryOrderId field, so the tap has to happen before the selection for anything to
 * ship.
 */
package com.renvafen.home.adapter.order;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvafen.home.R;
import com.renvafen.home.bean.OrderListItemBean;
import com.renvafen.home.presenter.order.OrderParenter;
import com.renvafen.home.utils.ChargeBackPop;
import com.renvafen.home.utils.ConfirmDeliveryPop;
import com.renvafen.home.utils.distribution.DistributionTypePop;
import com.renvafen.home.utils.logisticsinfo.LogisticsInformationPop;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles button and phone taps on order rows. A 配送 tap remembers its order so the carrier
 * selection that follows ships that order, once.
 */
public class OrderAdapterChildListener implements BaseQuickAdapter.OnItemChildClickListener {
    private OrderParenter parenter;
    /**
     * Id of the order on the most recently tapped row. It is overwritten on every child click,
     * whatever button was pressed.
     */
    private String orderId;
    /**
     * Order waiting for a carrier selection. It is set only on a status-2 tap and is cleared after
     * one delivery call.
     */
    private String deliveryOrderId;
    private Context context;
    /**
     * Picks which EventBus string a 配送 tap posts: 1 posts "choose", and any other value posts
     * "chooseAll".
     */
    private int type;

    public OrderAdapterChildListener(OrderParenter parenter, Context context) {
        this(parenter, 1, context);
    }

    /**
     * The context must also be a LifecycleOwner, such as an activity, or the cast below throws
     * ClassCastException. The observer is then tied to that owner's lifecycle.
     */
    public OrderAdapterChildListener(OrderParenter parenter, int type, Context context) {
        this.parenter = parenter;
        this.context = context;
        this.type=type;
        //物流公司
        LiveEventBus.get("selected", DistributionTypePop.DistributionEntity.class)
                .observe((LifecycleOwner) context, new Observer<DistributionTypePop.DistributionEntity>() {
                    @Override
                    public void onChanged(DistributionTypePop.DistributionEntity entity) {
                        // A selection that arrives without a 配送 tap on this list is ignored.
                        if(!StringUtils.isEmpty(deliveryOrderId)){
                            parenter.delivery(deliveryOrderId, entity.getId(), entity.getType(), entity.getName(), entity.getCode());
                            // Clearing the id here stops a later carrier selection from calling
                            // delivery again for an order that was already sent.
                            deliveryOrderId = null;
                        }

                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // Assumes the adapter's items are OrderListItemBean, as OrderListAdapter provides. Any
        // other item type fails this cast.
        OrderListItemBean item = (OrderListItemBean) adapter.getItem(position);
        orderId = item.getOrder_id();
        // The left button always opens the refund-rejection popup, whatever the order's status.
        if (id == R.id.tv_left_btn) {
            //拒绝退款
            new XPopup.Builder(context).asCustom(new ChargeBackPop(context, orderId)).show();
        } else if (id == R.id.tv_right_btn) {
            //确认接单，确认配送，
            if (item.getStatus() == 1) {
                // 确认接单
                parenter.receipt(orderId, 1);
            } else if (item.getStatus() == 2) {
                // 确认配送
                deliveryOrderId = orderId;
                // Only the posted string differs by type. In both cases deliveryOrderId is set
                // first, so the observer can use it when a selection arrives.
                if(type==1){
                    EventBus.getDefault().post("choose");
                }else {
                    EventBus.getDefault().post("chooseAll");
                }
            } else if (item.getStatus() == 4) {
                //配送中的，查看物流,或者确认配送
                if (item.getOrder_type() != 3) {

                    //确认配送
                    new XPopup.Builder(context).asCustom(new ConfirmDeliveryPop(context, item.getUser_phone(), item.getUser_name(), orderId)).show();
                } else {
                    // Order type 3 at status 4 only shows its logistics. Every other order type
                    // gets the delivery-confirmation popup, built from the customer's phone number
                    // and name.
                    new XPopup.Builder(context).asCustom(new LogisticsInformationPop(context, item.getShipper_code(), item.getShipper_name(), item.getLogistic_code())).show();
                }
            } else if (item.getStatus() == 6) {
                // At status 6, only order type 3 reacts, by showing logistics. Other order types,
                // and statuses not handled above, do nothing on a right-button tap.
                if (item.getOrder_type() == 3) {
                    //退单中的展示查看物流
                    new XPopup.Builder(context).asCustom(new LogisticsInformationPop(context, item.getShipper_code(), item.getShipper_name(), item.getLogistic_code())).show();
                }
            }
        } else if (id == R.id.tv5 || id == R.id.tv_courier_mobile || id == R.id.iv3) {
            //拨打电话
            PhoneUtils.dial(item.getDelivery_tel());

        }
    }
}
