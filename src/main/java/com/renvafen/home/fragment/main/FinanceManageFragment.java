/*
 * Shows the store's finance screen: a balance and order totals at the top and today's detail list
 * below, both loaded from the network. processLogic registers for EventBus events, sets up the
 * title bar, builds the list through initRlv and loads the totals with getData. getData runs again
 * on every onResume and whenever a CashWithdrawalPresenter.CashEvent arrives, so the balance
 * follows withdrawals. The list reloads when the user pulls down. Both requests send the token and
 * store id held in UserUtils, so what they return depends on the store id saved there.
 */
package com.renvafen.home.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.finance.FinanceManageAdapter;
import com.renvafen.home.bean.FinanceManageBean;
import com.renvafen.home.bean.FinanceManageDetailBean;
import com.renvafen.home.presenter.wallet.CashWithdrawalPresenter;
import com.renvafen.home.widget.NumberTextView.NumberRunningTextView;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.galrito.base.BaseAdapter;
import com.galrito.base.BaseFmt;
import com.galrito.base.HttpListHelper;
import com.galrito.net.HttpViewCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.request.BaseRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FinanceManageFragment extends BaseFmt {

    /**
     * Drives the detail list: it pairs the adapter with the request built in getRequst and reloads
     * both when the user pulls to refresh.
     */
    private HttpListHelper<BaseListBean<FinanceManageDetailBean>, FinanceManageDetailBean> listHelper;
    private FinanceManageAdapter adapter;

    @BindView(R2.id.tv_money)
    NumberRunningTextView tvMoney;
    @BindView(R2.id.tv_go_Cash)
    TextView tvGoCash;
    @BindView(R2.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R2.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R2.id.layout_profit)
    ConstraintLayout layoutProfit;
    @BindView(R2.id.ll_order_count)
    ConstraintLayout llOrderCount;
    @BindView(R2.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.finance_manage_fragment;
    }

    @Override
    protected void processLogic() {
        // Paired with the unregister in onDestroy; without this call onCashEvent would never be
        // called.
        EventBus.getDefault().register(this);
        setTopBar("财务管理", "明细");
        // The back arrow is hidden. The listener ignores its action and extra arguments, so any
        // title bar action opens the detail list.
        titlebar.getLeftImageButton().setVisibility(View.GONE);
        titlebar.setListener((v, action, extra) -> {
            jumpActivity("/home/FinanceDetailListActivity");
        });

        initRlv();
        getData();

        // Only pull-to-refresh is used; the list is never paged further.
        refreshLayout.setEnableLoadMore(false);
        // This is registered after initRlv has installed its own listener, so it replaces that
        // one. A pull reloads the list and calls finishRefresh straight after starting the reload.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                listHelper.refreshData();
                refreshLayout.finishRefresh(true);
            }
        });

    }

    /**
     * Sets up a vertical LinearLayoutManager and binds the adapter to the RecyclerView. It then
     * creates the HttpListHelper that fills the adapter from the detail endpoint and starts the
     * first load.
     */
    private void initRlv() {
        adapter = new FinanceManageAdapter();
        RecyclerView.LayoutManager llm = new LinearLayoutManager(context);
        rlvList.setLayoutManager(llm);
        adapter.bindToRecyclerView(rlvList);
        //关闭加载更多事件
        refreshLayout.setEnableLoadMore(false);
        //实例化http助手 getAdapter 返回列表适配器 getRequst 返回请求的request
        listHelper = new HttpListHelper<BaseListBean<FinanceManageDetailBean>, FinanceManageDetailBean>(this) {
            @Override
            public BaseAdapter getAdapter() {
                return adapter;
            }

            @Override
            public BaseRequest getRequst() {
                // The day_time date is read from the clock when this method runs, formatted as
                // year, month and day joined by dashes.
                return Net.post("sellerstatis/detail")
                        .params("token", UserUtils.getToken())
                        .params("store_id", UserUtils.getStoreId())
                        .params("day_time", TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd"))
                        .params("pub_name", "");
            }
        };

        //下拉刷新事件
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            listHelper.refreshData(refreshLayout);
        });
        listHelper.refreshData();
    }

    @OnClick({R2.id.layout_profit, R2.id.tv_go_Cash})
    public void onViewClicked(View view) {
        // The profit block and the withdraw button share this handler and are told apart by view
        // id; any other id does nothing.
        if (view.getId() == R.id.layout_profit) {//收益统计明细
            jumpActivity("/home/FinanceDetailListActivity");
        } else if (view.getId() == R.id.tv_go_Cash) {//去提现
            jumpActivity("/home/CashWithdrawalActivity");
        }
    }

    @Subscribe
    public void onCashEvent(CashWithdrawalPresenter.CashEvent event) {
        getData();
    }

    /**
     * Posts the token and store id. On success the balance is set through setContent on the
     * running-number view, and the order count and total are set as plain text.
     */
    public void getData() {
        Net.post("sellerstatis/getStoreMoney")
                .params("token", UserUtils.getToken())
                .params("store_id", UserUtils.getStoreId())
                .execute(new HttpViewCallBack<FinanceManageBean>(this) {
                    @Override
                    public void onSuccess(FinanceManageBean data) {
                        tvMoney.setContent(data.getCash_money());
                        tvOrderNum.setText(data.getOrder_num());
                        tvAllMoney.setText(data.getSum_money());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops EventBus from delivering CashEvent to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }
}
