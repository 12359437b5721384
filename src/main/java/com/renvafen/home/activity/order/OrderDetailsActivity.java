/*
 * Shows one order's details, loaded by id through the presenter, and offers actions that depend on
 * the order's status and order_type. processLogic requests the details and the delivery list, then
 * wires throttled clicks on the left and right buttons, the phone row and the printer row, plus a
 * LiveEventBus observer that sends the chosen delivery option to the presenter. setData stores the
 * bean, fills the text views and calls changeBtnState, and the click handlers read that same
 * stored bean. An "ORDER_REFRESH" EventBus string reloads the details, and registration lasts from
 * processLogic until onDestroy.
 */
package com.renvafen.home.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.order.OrderDailsAdapter;
import com.renvafen.home.bean.ChooseTagBean;
import com.renvafen.home.bean.OrderDetailsBean;
import com.renvafen.home.ivew.OrderDetailsView;
import com.renvafen.home.presenter.order.OrderParenter;
import com.renvafen.home.utils.ChargeBackPop;
import com.renvafen.home.utils.ConfirmDeliveryPop;
import com.renvafen.home.utils.OrderUtils;
import com.renvafen.home.utils.distribution.DistributionTypePop;
import com.renvafen.home.utils.logisticsinfo.LogisticsInformationPop;
import com.lxj.xpopup.XPopup;
import com.galrito.base.BaseActivity;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * This is the path that the order list's item click navigates to, with the order id as the
 * "orderId" extra.
 */
@Route(path = "/order/OrderDetailsActivity")
public class OrderDetailsActivity extends BaseActivity<OrderParenter> implements OrderDetailsView {

    @BindView(R2.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.tv_user_adr)
    TextView tvUserAdr;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_adress)
    TextView tvAdress;
    @BindView(R2.id.tv_payType)
    TextView tvPayType;
    @BindView(R2.id.tv_remark)
    TextView tvRemark;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R2.id.tv_fee)
    TextView tvFee;
    @BindView(R2.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R2.id.tv_goods_code)
    TextView tvGoodsCode;
    @BindView(R2.id.tv_courier_mobile)
    TextView tvCourierMobile;
    @BindView(R2.id.cl_phone)
    ConstraintLayout clPhone;
    @BindView(R2.id.cl_printer)
    ConstraintLayout clPrinter;
    @BindView(R2.id.gropCourier)
    Group gropCourier;
    @BindView(R2.id.tv_left_btn)
    TextView tvLeftBtn;
    @BindView(R2.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R2.id.tv_phone)
    TextView tvPhone;

    /**
     * Filled from the "orderId" intent extra by the ARouter injector, then passed to every
     * presenter call and popup on this screen.
     */
    @Autowired
    public String orderId;
    private OrderDailsAdapter adapter;
    /**
     * The last details passed to setData; null until the first load arrives, which is why the
     * click handlers check it.
     */
    private OrderDetailsBean bean;
    private OrderUtils orderUtils;
    /**
     * Null until setDeliveryData runs; a right-button tap on a status 2 order is refused with a
     * toast while it is null.
     */
    private List<ChooseTagBean> deliveryListBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void setImmersionBar() {
        mImmersionBar
                .statusBarColorInt(getResources().getColor(R.color.primaryColor))
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void processLogic() {
        EventBus.getDefault().register(this);
        setTopBar("订单详情");
        initRecycle();
        orderUtils =new OrderUtils();
        mPresenter.getOrderDetails(orderId);
        mPresenter.getDelivery();
        // Opens the charge-back popup for this order; changeBtnState shows this button for status
        // 1 and hides it for 2, 4, 6, 8 and 10.
        RxView.clicks(tvLeftBtn).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> new XPopup.Builder(mActivity).asCustom(new ChargeBackPop(mActivity, orderId)).show());
        RxView.clicks(clPhone).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            // Dials the recipient's phone from the order address, and does nothing before the
            // details have loaded.
            if (bean!=null) PhoneUtils.dial(bean.getAddress().getTel());
        });
        RxView.clicks(clPrinter).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(o -> {
            // Printing needs loaded details and a status other than 1; for example, status 2
            // prints, while status 1 or no details yet both get the same toast.
            if (bean!=null && bean.getStatus() !=1) {
                mPresenter.printOrder(bean.getOrder_id());
            } else {
                showToast("请先接单再打印");
            }
        });
        RxView.clicks(tvRightBtn).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (bean == null) {
                    showToast("网络异常请稍后再试");
                    return;
                }
                // Mirrors changeBtnState. Status 1 accepts the order, 2 opens the delivery choice,
                // 4 confirms delivery (or shows logistics for order_type 3), and 6, 8 and 10 show
                // logistics only for type 3. Any other status does nothing.
                if (bean.getStatus() == 1){
                    mPresenter.receipt(orderId, 1);
                } else if (bean.getStatus() == 2){
                    if (deliveryListBean!=null){
                        new DistributionTypePop().show(getSupportFragmentManager(),"dialogFragment");
                    } else {
                        showToast("数据异常请稍后再试");
                    }
                } else if (bean.getStatus() == 4) {
                    if(bean.getOrder_type() != 3 ){//订单类型  order_type
                        new XPopup.Builder(mActivity).asCustom(new ConfirmDeliveryPop(mActivity,bean.getAddress().getTel(),bean.getAddress().getName(),orderId)).show();
                    }else {
                        new XPopup.Builder(mActivity).asCustom(new LogisticsInformationPop(mActivity,bean.getShipper_code(),bean.getShipper_name(),bean.getLogistic_code())).show();
                    }
                } else if (bean.getStatus() == 6 || bean.getStatus() == 8 || bean.getStatus() == 10) {
                    if (bean.getOrder_type() == 3){//订单类型  order_type
                        new XPopup.Builder(mActivity).asCustom(new LogisticsInformationPop(mActivity,bean.getShipper_code(),bean.getShipper_name(),bean.getLogistic_code())).show();
                    }
                }
            }
        });

        // The observer is tied to this activity's lifecycle through the cast, so mActivity must be
        // a LifecycleOwner. Each entity posted on "selected" calls delivery with this order id and
        // the entity's id, type, name and code.
        LiveEventBus.get("selected", DistributionTypePop.DistributionEntity.class).observe((LifecycleOwner) mActivity, new Observer<DistributionTypePop.DistributionEntity>() {
            @Override
            public void onChanged(DistributionTypePop.DistributionEntity entity) {
                mPresenter.delivery(orderId, entity.getId(), entity.getType(),entity.getName(),entity.getCode());
            }
        });
    }

    private void initRecycle() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getIviewContext()));
        recyclerView.setHasFixedSize(true);
        // Turning off nested scrolling leaves scroll gestures to the enclosing layout instead of
        // the goods list.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new OrderDailsAdapter();
        adapter.bindToRecyclerView(recyclerView);
    }

    @Subscribe
    public void onEventRefresh(String msg) {
        // Any other string on the bus is ignored here; the order list screen also reloads on this
        // same string.
        if ("ORDER_REFRESH".equals(msg)) {
            mPresenter.getOrderDetails(orderId);
        }
    }


    @Override
    protected OrderParenter getPresenter() {
        return new OrderParenter();
    }

    @Override
    public void setData(OrderDetailsBean bean) {
        // Stored before changeBtnState runs because that method reads bean for statuses 4, 6, 8
        // and 10, so its null branches are never taken when called from here.
        this.bean=bean;
        tvOrderStatus.setText(bean.getStatus_text());
        tvUserName.setText(String.format("%s  %s",bean.getAddress().getName(),bean.getAddress().getTel()));
        tvUserAdr.setText(bean.getAddress().getAddress());
        adapter.setNewData(bean.getGoods());
        tvTime.setText(bean.getOrderTime());
        tvAdress.setText(bean.getAddress().getAddress());
        tvPayType.setText(bean.getPay_form());
        tvRemark.setText(bean.getRemark());
        tvPrice.setText(String.format("￥%s",bean.getMoney()));
        // The count text ends with the delivery-fee label and tvFee holds the amount; for example,
        // num 3 and fee 5 give "共3件  配送费:" and "￥5".
        tvGoodsCount.setText(String.format("共%s件  配送费:",bean.getNum()));
        tvFee.setText(String.format("￥%s", bean.getDelivery_fee()));
        tvOrderSn.setText(bean.getOrder_sn());
        // Shows the courier's name alone when the phone is empty, otherwise "name(tel)".
        tvCourierMobile.setText(StringUtils.isEmpty(bean.getStaff_user().getTel()) ?
                bean.getStaff_user().getName() : String.format("%s(%s)",bean.getStaff_user().getName(),bean.getStaff_user().getTel()));
        // The listener is replaced on every setData, so it always dials the courier phone from the
        // latest details.
        tvCourierMobile.setOnClickListener(view -> PhoneUtils.dial(bean.getStaff_user().getTel()));
        changeBtnState(bean.getStatus());

    }

    @Override
    public void setDeliveryData(List<ChooseTagBean> list) {
        this.deliveryListBean=list;
    }

    @Override
    public void setPubData(List<ChooseTagBean> list) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each case sets only some of the left button, right button and courier group, and statuses
     * not listed change nothing, so views keep earlier states. For example, case 2 sets the right
     * button's text but not its visibility. With status 4, order_type 3 gives the logistics text
     * and hides the courier group, while other types get the delivered text and show it.
     */
    public void changeBtnState(int status){
        switch (status){
            case 1:
                // Status 1 shows both buttons but keeps their text and the courier group as the
                // layout or an earlier call left them.
                tvLeftBtn.setVisibility(View.VISIBLE);
                tvRightBtn.setVisibility(View.VISIBLE);
                break;
            case 2:
                tvLeftBtn.setVisibility(View.GONE);
                tvRightBtn.setText("配送");
                gropCourier.setVisibility(View.GONE);
                break;
            case 4:
                tvLeftBtn.setVisibility(View.GONE);
                if (bean!=null){
                    tvRightBtn.setText(bean.getOrder_type()!=3?"已送达" : "查看物流");
                    gropCourier.setVisibility(bean.getOrder_type()!=3 ? View.VISIBLE : View.GONE);
                }else {
                    tvRightBtn.setText("已送达");
                    gropCourier.setVisibility(View.VISIBLE);
                }
                break;
            case 6:
            case 8:
            case 10:
                tvLeftBtn.setVisibility(View.GONE);
                if (bean!=null){
                    // For statuses 6, 8 and 10, only order_type 3 keeps the right button, to show
                    // logistics; every other type hides it and shows the courier group.
                    tvRightBtn.setVisibility(bean.getOrder_type()==3? View.VISIBLE : View.GONE);
                    tvRightBtn.setText("查看物流");
                    gropCourier.setVisibility(bean.getOrder_type()==3? View.GONE :View.VISIBLE);
                }else {
                    tvRightBtn.setVisibility(View.GONE);
                    gropCourier.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
