/*
 * Shows the orders of one type from a POST to "order/getList", filtered by a community id (pub_id)
 * and a courier id (delivery_uid). For type 3 and above, a filter row is shown. A tap on community
 * opens a chooser activity whose choice comes back over LiveEventBus. A tap on courier opens a
 * ChooseTagPop over the courier list the presenter delivers through setDeliveryData, and that
 * choice comes back as a ChooseTagEvent on EventBus. Each filter change stores the id and reloads
 * through listHelper. The fragment registers with EventBus in processLogic and unregisters in
 * onDestroyView.
 */
package com.renvafen.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.activity.order.ChooseCommunitySingleActivity;
import com.renvafen.home.adapter.order.OrderAdapterChildListener;
import com.renvafen.home.adapter.order.OrderListAdapter;
import com.renvafen.home.bean.ChooseTagBean;
import com.renvafen.home.bean.OrderDetailsBean;
import com.renvafen.home.bean.OrderListItemBean;
import com.renvafen.home.constants.EventConstants;
import com.renvafen.home.ivew.OrderDetailsView;
import com.renvafen.home.presenter.order.OrderParenter;
import com.renvafen.home.utils.ChooseTagPop;
import com.renvafen.home.utils.distribution.DistributionTypePop;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.lxj.xpopup.XPopup;
import com.galrito.base.BaseAdapter;
import com.galrito.base.BaseFmt;
import com.galrito.base.HttpListHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.request.BaseRequest;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseFmt<OrderParenter> implements OrderDetailsView {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.tv_choose_community)
    TextView tvChooseCommunity;
    @BindView(R2.id.rl_community)
    RelativeLayout rlCommunity;
    @BindView(R2.id.tv_choose_courier)
    TextView tvChooseCourier;
    @BindView(R2.id.rl_courier)
    RelativeLayout rlCourier;
    @BindView(R2.id.group)
    Group group;

    private int type;

    private HttpListHelper<BaseListBean<OrderListItemBean>, OrderListItemBean> listHelper;

    private int Community = 1;//选择社区
    private int Courier = 2;//选择配送员
    private int SelectCourier = 3;//指派配送
    /**
     * selectPop sets this before it opens a popup, and choosTag reads it to decide which filter
     * the chosen tag fills. It stays 0 until the first popup, which matches neither Community nor
     * Courier.
     */
    private int chooseTag;//社区配送员选择标签


    /**
     * Stays null until a community is chosen. It is passed as-is into every request.
     */
    private String pub_id;//小区id
    private String delivery_uid;//配送员id
    private List<ChooseTagBean> pubListBean;//小区数据
    /**
     * Stays null until the presenter calls setDeliveryData. Until then, a tap on courier shows a
     * toast instead of the popup.
     */
    private List<ChooseTagBean> deliveryListBean;//配送员数据

    /**
     * Stores type under the "type" key. processLogic reads it back and defaults to 0 when it is
     * missing.
     */
    public static OrderListFragment show(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_list_activity;
    }

    @Override
    protected void processLogic() {
        // Registration happens here rather than in initData, and onDestroyView undoes it.
        EventBus.getDefault().register(this);
        type = getArguments().getInt("type", 0);
        // For example, type 3 or 4 shows the community and courier filters, while type 0 to 2
        // hides them.
        group.setVisibility(type >= 3 ? View.VISIBLE : View.GONE);
        initRecyclerVeiw();
        initClick();

        // The observer is tied to this fragment's lifecycle. A community chosen for this list's
        // type sets pub_id and reloads the list.
        LiveEventBus.get(ChooseCommunitySingleActivity.ChooseSingleEnvent.class)
                .observe(this, new Observer<ChooseCommunitySingleActivity.ChooseSingleEnvent>() {
                    @Override
                    public void onChanged(ChooseCommunitySingleActivity.ChooseSingleEnvent event) {
                        // Each list instance accepts only events whose type equals its own, so a
                        // choice made for one list does not change the others.
                        if (event.getType() != type) {
                            return;
                        }
                        pub_id = String.valueOf(event.getId());
                        tvChooseCommunity.setText(event.getName());
                        listHelper.refreshData();
                    }
                });
    }

    private void initClick() {
        // throttleFirst drops further taps for one second after a tap. bindToLifecycle ends the
        // subscription with the fragment.
        RxView.clicks(rlCommunity)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle()).subscribe(o -> {
            // The list type is passed to the chooser. onChanged above accepts only events whose
            // type matches.
            withValueActivity("/adr/ChooseCommunitySingleActivity")
                    .withInt("type", type)
                    .navigation();
        });

        RxView.clicks(rlCourier)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(bindToLifecycle()).subscribe(o -> {
            // Courier is passed as the chooser tag, so choosTag writes the chosen tag into
            // delivery_uid.
            selectPop(Courier, deliveryListBean, "指派配送");
        });

    }

    public void initRecyclerVeiw() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getIviewContext()));
        OrderListAdapter adapter = new OrderListAdapter();
        adapter.bindToRecyclerView(recyclerView);

        // A row tap opens the order details screen, keyed by the tapped item's order id.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            OrderListItemBean item = adapter.getItem(position);
            withValueActivity("/order/OrderDetailsActivity")
                    .withString("orderId", item.getOrder_id())
                    .navigation();
        });

        // Taps on child views of a row go to OrderAdapterChildListener, which is given the
        // presenter.
        adapter.setOnItemChildClickListener(new OrderAdapterChildListener(mPresenter, context));

        refreshLayout.setEnableLoadMore(false);

        listHelper = new HttpListHelper<BaseListBean<OrderListItemBean>, OrderListItemBean>(this) {
            @Override
            public BaseAdapter getAdapter() {
                return adapter;
            }

            @Override
            public BaseRequest getRequst() {
                // Token, store, both filters and the list type are read when each request is
                // built. For example, type 2 is sent as "2".
                return Net.post("order/getList")
                        .params("token", UserUtils.getToken())
                        .params("store_id", UserUtils.getStoreId())
                        .params("pub_id", pub_id)
                        .params("delivery_uid", delivery_uid)
                        .params("type", type + "");
            }

            @Override
            protected void onSuccess(int code, BaseListBean<OrderListItemBean> bean) {
                super.onSuccess(code, bean);
                // After each successful load, an empty message is posted on the "badge" channel
                // across the app.
                LiveEventBus.get("badge").postAcrossApp("");
            }
        };
        //刷新
        refreshLayout.setOnRefreshListener(layout -> listHelper.refreshData(refreshLayout));
    }

    @Override
    protected void initData() {
        super.initData();
        listHelper.refreshData();
        // Starts loading the courier list. The result arrives later in setDeliveryData.
        mPresenter.getDelivery();//配送员列表
    }

    @Override
    public void onShow() {
        super.onShow();
        listHelper.refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(String event) {
        // All registered lists receive the event, but only the visible one acts on it.
        if(!this.isFragmentVisible()){
            return;
        }
        if (EventConstants.ORDER_REFRESH.equals(event)) {
            listHelper.refreshData(refreshLayout);
        } else if (event.equals("choose")) {
            new DistributionTypePop().show(getFragmentManager(), "dialogFragment");
        }
    }

    @Override
    protected OrderParenter getPresenter() {
        return new OrderParenter();
    }

    @Override
    public void setData(OrderDetailsBean listBean) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setDeliveryData(List<ChooseTagBean> listBean) {
        deliveryListBean = listBean;
    }

    @Override
    public void setPubData(List<ChooseTagBean> listBean) {
        pubListBean = listBean;
    }

    @Subscribe
    public void choosTag(ChooseTagPop.ChooseTagEvent event) {
        if(!this.isFragmentVisible()){
            return;
        }
        if (event.getTagBeans().size() == 0) {
            return;
        }
        if (chooseTag == Community) {
            tvChooseCommunity.setText(event.getTagBeans().get(0).getTitle());
            pub_id = event.getTagBeans().get(0).getId();
        } else if (chooseTag == Courier) {
            tvChooseCourier.setText(event.getTagBeans().get(0).getTitle());
            delivery_uid = event.getTagBeans().get(0).getId();
        }
        listHelper.refreshData();
    }

    /**
     * The type parameter is the chooser tag (Community, Courier and so on), not the list type
     * field. The popup is always anchored to the community row. A null list shows a toast and
     * opens nothing.
     */
    public void selectPop(int type, List<ChooseTagBean> list, String title) {
        this.chooseTag = type;
        if (list != null) {
            new XPopup.Builder(activity).atView(rlCommunity)
                    .asCustom(new ChooseTagPop(activity, title, list, true)).show();
        } else {
            showToast("数据异常请稍后再试");
        }
    }
}
