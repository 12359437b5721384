/*
 * Shows the store's full order list in a pull-to-refresh list loaded by a POST to order/getList,
 * and lets the user filter it by community. processLogic builds the adapter and list helper, asks
 * the presenter for delivery data and wires the community row to a tag popup; setPubData and
 * setDeliveryData store the lists handed to this view. A chosen tag comes back as an EventBus
 * event that sets pub_id and reloads, and string events either reload the list or open the
 * distribution dialog. EventBus registration lasts from processLogic until onDestroy.
 */
package com.renvafen.home.activity.order;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding2.view.RxView;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.order.OrderAdapterChildListener;
import com.renvafen.home.adapter.order.OrderListAdapter;
import com.renvafen.home.bean.ChooseTagBean;
import com.renvafen.home.bean.OrderDetailsBean;
import com.renvafen.home.bean.OrderListItemBean;
import com.renvafen.home.ivew.OrderDetailsView;
import com.renvafen.home.presenter.order.OrderParenter;
import com.renvafen.home.utils.ChooseTagPop;
import com.renvafen.home.utils.distribution.DistributionTypePop;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.lxj.xpopup.XPopup;
import com.galrito.base.BaseActivity;
import com.galrito.base.BaseAdapter;
import com.galrito.base.HttpListHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.request.BaseRequest;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderAllListActivity extends BaseActivity<OrderParenter> implements OrderDetailsView {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.group)
    Group group;
    @BindView(R2.id.tv_choose_community)
    TextView tvChooseCommunity;
    @BindView(R2.id.rl_community)
    RelativeLayout rlCommunity;
    @BindView(R2.id.tv_choose_courier)
    TextView tvChooseCourier;
    @BindView(R2.id.rl_courier)
    RelativeLayout rlCourier;

    /**
     * Created in initRecyclerVeiw; every reload path, including the EventBus handlers, goes
     * through it.
     */
    private HttpListHelper<BaseListBean<OrderListItemBean>, OrderListItemBean> listHelper;
    /**
     * Null until setPubData runs, and while it is null the community popup is refused with a
     * toast.
     */
    private List<ChooseTagBean> pubListBean;
    private List<ChooseTagBean> deliveryListBean;
    /**
     * Null until a tag is chosen, then the id of the first chosen tag; sent as the pub_id filter.
     */
    private String pub_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_all_list_activity;
    }


    @Override
    protected OrderParenter getPresenter() {
        return new OrderParenter();
    }

    @Override
    protected void processLogic() {
        EventBus.getDefault().register(this);
        setTopBar("全部订单");
        setImmersionBar(R.color.whiteColor, true);
        initRecyclerVeiw();
        mPresenter.getDelivery();
        // throttleFirst lets the first tap through and drops further taps for one second;
        // bindToLifecycle ends the subscription with the activity's lifecycle.
        RxView.clicks(rlCommunity).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (pubListBean != null) {
                    new XPopup.Builder(mActivity).atView(rlCommunity).asCustom(new ChooseTagPop(mActivity, "选择小区", pubListBean, true)).show();
                } else {
                    showToast("数据异常请稍后再试");
                }
            }
        });
    }


    public void initRecyclerVeiw(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getIviewContext()));
        OrderListAdapter adapter=new OrderListAdapter();
        adapter.bindToRecyclerView(recyclerView);
        // The order id is turned into a string and sent as the "orderId" extra to the route
        // OrderDetailsActivity declares, where the ARouter injector copies it into its orderId
        // field.
        adapter.setOnItemClickListener((adapter1, view, position) -> withValueActivity("/order/OrderDetailsActivity").
                withString("orderId",""+adapter.getItem(position).getOrder_id()).navigation());
        adapter.setOnItemChildClickListener(new OrderAdapterChildListener(mPresenter,2,mActivity));
        refreshLayout.setEnableLoadMore(false);
        listHelper=new HttpListHelper<BaseListBean<OrderListItemBean>, OrderListItemBean>(this) {
            @Override
            public BaseAdapter getAdapter() {
                return adapter;
            }

            @Override
            public BaseRequest getRequst() {
                // The request is rebuilt on each load, so it picks up the current pub_id;
                // delivery_uid and type are always sent empty.
                return Net.post("order/getList").params("token", UserUtils.getToken()).
                        params("store_id", UserUtils.getStoreId()).
                        params("pub_id",pub_id).
                        params("delivery_uid","").
                        params("type","");
            }
        };
        refreshLayout.setOnRefreshListener(refreshLayout -> listHelper.refreshData(refreshLayout));
        // The first load runs right after setup, before any tag is chosen, so pub_id is still null
        // here.
        listHelper.refreshData();
    }

    @Override
    public void setData(OrderDetailsBean bean) {
    }

    @Override
    public void setDeliveryData(List<ChooseTagBean> list) {
        this.deliveryListBean=list;
    }


    @Override
    public void setPubData(List<ChooseTagBean> list) {
        this.pubListBean=list;
    }

    @Subscribe
    public void choosTag(ChooseTagPop.ChooseTagEvent event){
        // Only the first selected tag is used; for example, tags [A, B] show A's title and filter
        // by A's id. An empty selection leaves the label and the filter unchanged.
        if (event.getTagBeans().size()==0){
            return;
        }
        tvChooseCommunity.setText(event.getTagBeans().get(0).getTitle());
        pub_id=event.getTagBeans().get(0).getId();
        listHelper.refreshData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(String msg){
        // "ORDER_REFRESH" reloads the list and "chooseAll" opens the distribution dialog; any
        // other string is ignored.
        if ("ORDER_REFRESH".equals(msg)){
            listHelper.refreshData(refreshLayout);
        } else if (msg.equals("chooseAll")) {
            new DistributionTypePop().show(getSupportFragmentManager(), "dialogFragment");
        }
    }

    /**
     * Same check and popup as the community row click, but with the caller's title and list; the
     * popup is still anchored at the community row.
     */
    public void selectPop(List<ChooseTagBean> list,String title){
        if (list!=null){
            new XPopup.Builder(mActivity).atView(rlCommunity).asCustom(new ChooseTagPop(mActivity,title,list,true)).show();
        }else {
            showToast("数据异常请稍后再试");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in processLogic, so the bus stops delivering events to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
