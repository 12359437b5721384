/*
 * Shows one day's transactions for the current store, with that day's order count and two money
 * totals taken from the FinanceDetailListBean passed in as the route extra "data". processLogic
 * builds the list first through initRecyclerVeiw, then wires the search button and the search box.
 * The search box only stores text into keywords. The search button, pull-to-refresh and the first
 * load all go through the shared listHelper. Its getRequst reads data and keywords each time it
 * runs, so each refresh sends whatever search text was last captured.
 */
package com.renvafen.home.activity.wallet;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.TimeUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.finance.FinanceManageAdapter;
import com.renvafen.home.bean.FinanceDetailListBean;
import com.renvafen.home.bean.FinanceManageDetailBean;
import com.renvafen.home.presenter.wallet.FinanceDayDetailListPrenter;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.galrito.base.BaseActivity;
import com.galrito.base.BaseAdapter;
import com.galrito.base.HttpListHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.request.BaseRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

@Route(path = "/home/FinanceDayDetailListActivity")
public class FinanceDayDetailListActivity extends BaseActivity<FinanceDayDetailListPrenter> {

    @BindView(R2.id.et_search_content)
    EditText etSearchContent;
    @BindView(R2.id.tv_search)
    TextView tvSearch;

    @BindView(R2.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R2.id.tv_money_in)
    TextView tvMoneyIn;
    @BindView(R2.id.tv_money_out)
    TextView tvMoneyOut;


    /**
     * Created in initRecyclerVeiw and returned to the list helper as the adapter it fills.
     */
    private FinanceManageAdapter adapter;
    /**
     * Still null during the first load in initRecyclerVeiw, because that load runs before the
     * text-change subscription exists, so that first request sends a null pub_name.
     */
    private String keywords;
    private HttpListHelper<BaseListBean<FinanceManageDetailBean>, FinanceManageDetailBean> listHelper;

    /**
     * Filled from the route extra "data", which FinanceDetailListActivity sets to the tapped row.
     * When it is null the summary views keep their layout text and requests fall back to the
     * current time.
     */
    @Autowired
    public FinanceDetailListBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.finance_day_detail_list_activity;
    }

    @Override
    protected FinanceDayDetailListPrenter getPresenter() {
        return new FinanceDayDetailListPrenter();
    }

    @Override
    protected void processLogic() {
        setTopBar("交易明细");
        setImmersionBar(R.color.whiteColor, true);

        initRecyclerVeiw();

        // throttleFirst keeps the first tap and drops any further taps within one second, so a
        // double tap triggers only one refresh.
        RxView.clicks(tvSearch)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(o -> listHelper.refreshData());

        // debounce waits until the text has been unchanged for 500 ms before storing it, so
        // pressing search within half a second of typing uses the earlier text.
        RxTextView.textChanges(etSearchContent)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> keywords = charSequence.toString());

        if (data != null) {
            tvOrderCount.setText(data.getOrder_number());
            // Concatenating an empty string turns the value into a String, so the CharSequence
            // overload of setText is used whatever type the getter returns.
            tvMoneyIn.setText(data.getFinished_money() + "");
            tvMoneyOut.setText(data.getConfirm_money() + "");
        }
    }


    public void initRecyclerVeiw() {
        rlvList.setLayoutManager(new LinearLayoutManager(getIviewContext()));
        adapter = new FinanceManageAdapter();
        adapter.bindToRecyclerView(rlvList);

        // Load-more is off, so the day's list comes in a single page and only pull-to-refresh
        // reloads it.
        refreshLayout.setEnableLoadMore(false);
        listHelper = new HttpListHelper<BaseListBean<FinanceManageDetailBean>, FinanceManageDetailBean>(this) {
            @Override
            public BaseAdapter getAdapter() {
                return adapter;
            }

            @Override
            public BaseRequest getRequst() {
                String time = null;
                if (data != null) {
                    time = data.getDay_time();
                } else {
                    // With no route extra, the current time as formatted by TimeUtils is sent as
                    // day_time.
                    time = TimeUtils.getNowString();
                }

                return Net.post("sellerstatis/detail")
                        .params("token", UserUtils.getToken())
                        .params("store_id", UserUtils.getStoreId())
                        .params("day_time", time)
                        .params("pub_name", keywords);
            }
        };
        // Pull-to-refresh passes the layout to the helper, while the first load on the next line
        // is started without it.
        refreshLayout.setOnRefreshListener(layout -> listHelper.refreshData(refreshLayout));
        listHelper.refreshData();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
