/*
 * Lists the store's finance rows, either all of them or those for one picked day, and opens the
 * day detail screen for a tapped row. The time field is the shared filter: an empty string means
 * all dates, and the picker sets it to a zero-padded yyyy-MM-dd string. getRequst reads time on
 * every refresh. The picker and reset handlers change time and then refresh through the same
 * listHelper that pull-to-refresh uses. The year, month and day fields start at today's date but
 * only reach the label after a pick or a retry.
 */
package com.renvafen.home.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.finance.FinanceDetailListAdapter;
import com.renvafen.home.bean.FinanceDetailListBean;
import com.renvafen.home.bean.ProfitBean;
import com.renvafen.home.utils.PickTimeUtils;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.galrito.base.BaseActivity;
import com.galrito.base.BaseAdapter;
import com.galrito.base.HttpListHelper;
import com.galrito.net.HttpViewCallBack;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.request.BaseRequest;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

@Route(path = "/home/FinanceDetailListActivity")
public class FinanceDetailListActivity extends BaseActivity {

    @BindView(R2.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(R2.id.tv_reset)
    TextView tvReset;
    @BindView(R2.id.rl_choose_date)
    RelativeLayout rlChooseDate;

    @BindView(R2.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private FinanceDetailListAdapter adapter;
    private HttpListHelper<BaseListBean<FinanceDetailListBean>, FinanceDetailListBean> listHelper;

    private int year;
    private int month;
    private int day;
    private PickTimeUtils pickTimeUtils;

    /**
     * An empty string means no date filter, and it is sent as an empty time parameter.
     */
    private String time = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.finance_detail_list_activity;
    }

    @Override
    protected void processLogic() {

        setTopBar("明细");

        pickTimeUtils = new PickTimeUtils(this, true);
        // The picker must exist before the click handlers run, because the rlChooseDate tap calls
        // show on it.
        pickTimeUtils.setPickInterface(date -> {
            // Date.getYear counts from 1900 and getMonth counts from 0, so both are shifted to
            // calendar values.
            year = date.getYear() + 1900;
            month = date.getMonth() + 1;
            day = date.getDate();
            // Single-digit month and day get a leading zero, so month 3 becomes "03" and day 7
            // becomes "07", while 11 stays "11".
            time = year + "-" + (month > 9 ? month : "0" + month) + "-" + (day > 9 ? day : "0" + day);
            setTvTimeText();

            // Refreshing after the label update makes the request use the newly set time.
            listHelper.refreshData();
        });
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        initRecyclerVeiw();

        RxView.clicks(rlChooseDate)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> pickTimeUtils.show());

        // Reset clears the filter and shows "全部" in place of a date, then reloads the unfiltered
        // list.
        RxView.clicks(tvReset)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    time = "";
                    tvChooseDate.setText("全部");
                    listHelper.refreshData();
                });
    }

    public void setTvTimeText() {
        // Unlike time, the label uses unpadded numbers, so month 3 shows as 3.
        tvChooseDate.setText(String.format("%s年%s月%s日", year, month, day));
    }

    public void initRecyclerVeiw() {
        rlvList.setLayoutManager(new LinearLayoutManager(getIviewContext()));
        adapter = new FinanceDetailListAdapter();
        adapter.bindToRecyclerView(rlvList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FinanceDetailListBean data = (FinanceDetailListBean) adapter.getData().get(position);
                withValueActivity("/home/FinanceDayDetailListActivity")
                        .withParcelable("data", data)
                        .navigation();
            }
        });
        // Load-more is off, so each refresh replaces the whole list.
        refreshLayout.setEnableLoadMore(false);

        listHelper = new HttpListHelper<BaseListBean<FinanceDetailListBean>, FinanceDetailListBean>(this) {
            @Override
            public BaseAdapter getAdapter() {
                return adapter;
            }

            @Override
            public BaseRequest getRequst() {
                // Built anew on each refresh, so the current value of time is always the one sent.
                return Net.post("sellerstatis/index")
                        .params("store_id", UserUtils.getStoreId())
                        .params("time", time)
                        ;
            }
        };
        refreshLayout.setOnRefreshListener(layout -> listHelper.refreshData(refreshLayout));
        listHelper.refreshData();
    }

    /**
     * Posts the year and month as strings to Finance/income and hands the parsed ProfitBean to
     * setData.
     */
    public void getData(int year, int month) {
        Net.post("Finance/income")
                .params("store_id", UserUtils.getStoreId())
                .params("month", month + "")
                .params("year", year + "")
                .execute(new HttpViewCallBack<ProfitBean>(this) {
                    @Override
                    public void onSuccess(ProfitBean profitBean) {
                        setData(profitBean);
                    }
                });
    }

    @Override
    public void onRetryLoad() {
        super.onRetryLoad();
        // Rewrites the label from the stored year, month and day fields while a date is picked.
        if (!time.isEmpty()) {
            setTvTimeText();
        }
    }

    public void setData(ProfitBean data) {


    }

}
