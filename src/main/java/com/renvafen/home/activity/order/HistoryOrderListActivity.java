/*
 * Shows money-log entries for one chosen month from "user/moneyLogs" with type "1", plus a header
 * with that month's total income. year and month are shared state: processLogic sets them to the
 * current month, and the picker callback replaces them. Each change goes through setTvTimeText,
 * which updates the label and reloads through listHelper, whose getRequst reads year and month
 * when the request is built. initRecyclerView must run before the first setTvTimeText, since that
 * call uses listHelper.
 */
package com.renvafen.home.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvafen.home.R;
import com.renvafen.home.bean.HistoryBaseListBean;
import com.renvafen.home.bean.HistoryListItemBean;
import com.renvafen.home.utils.PickTimeUtils;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BaseActivity;
import com.galrito.base.BaseAdapter;
import com.galrito.base.HttpListHelper;
import com.galrito.base.IViewHolder;
import com.zhouyou.http.request.BaseRequest;

import java.util.Calendar;
import java.util.Date;

public class HistoryOrderListActivity extends BaseActivity {

    @BindView(R.id.tv_pick_time)
    TextView tvPickTime;
    @BindView(R.id.tv_total_smoney)
    TextView tvTotalSmoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HttpListHelper<HistoryBaseListBean<HistoryListItemBean>, HistoryListItemBean> listHelper;

    /**
     * month is 1-based (1..12), unlike Calendar.MONTH and Date.getMonth.
     */
    private int year, month;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_order_list;
    }

    private PickTimeUtils pickTimeUtils;

    @Override
    protected void processLogic() {
        setTopBar("账单");
        initRecyclerView();
        pickTimeUtils = new PickTimeUtils(this);
        pickTimeUtils.setPickInterface(new PickTimeUtils.PickInterface() {
            @Override
            public void onTimePick(Date date) {
                // Date.getYear counts years since 1900 and getMonth runs 0..11, so these two lines
                // give the same full year and 1..12 month as the Calendar path.
                year = date.getYear() + 1900;
                month = date.getMonth() + 1;
                setTvTimeText();
            }
        });
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        setTvTimeText();
    }

    private void setTvTimeText() {
        Calendar c = Calendar.getInstance();
        // The current month gets a fixed label; any other month prints as year-month without zero
        // padding, so month 3 shows as 3, not 03.
        if (year == c.get(Calendar.YEAR) && month == c.get(Calendar.MONTH) + 1) {
            tvPickTime.setText("本月");
        } else {
            tvPickTime.setText(year + "-" + month);
        }
        // Reloads on every label change, including the first call from processLogic.
        listHelper.refreshData();
    }

    private void initRecyclerView() {
        BaseAdapter adapter = new BaseAdapter<HistoryListItemBean>(R.layout.history_list_item) {
            @Override
            protected void convert(IViewHolder holder, HistoryListItemBean item) {
                holder.setImageRound(R.id.iv_image, item.getIcon())
                        .setText(R.id.tv_title, item.getStore_name())
                        .setText(R.id.tv_order_num, "订单编号：" + item.getOrder_sn())
                        .setText(R.id.tv_time, item.getCreate_time())
                        .setText(R.id.tv_price, item.getMoney());
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        listHelper = new HttpListHelper<HistoryBaseListBean<HistoryListItemBean>, HistoryListItemBean>(this) {
            @Override
            public BaseAdapter getAdapter() {
                return adapter;
            }

            @Override
            public BaseRequest getRequst() {
                return Net.post("user/moneyLogs").params("store_id", UserUtils.getStoreId())
                        .params("type", "1")
                        .params("month", month + "").params("year", year + "");
            }

            @Override
            protected void onSuccess(int page, HistoryBaseListBean<HistoryListItemBean> dataBean) {
                super.onSuccess(page, dataBean);
                // The total comes from the response body rather than being summed from the loaded
                // rows.
                String totalSmoney = dataBean.getTotalSmoney();
                tvTotalSmoney.setText("收入：￥" + totalSmoney);
            }

            @Override
            public void onError(int page) {
                super.onError(page);
                // A failure on page 1 clears the rows and shows the error view, so entries from a
                // previous month do not stay visible. Failures on later pages keep the rows
                // already shown.
                if (page == 1) {
                    adapter.setNewData(null);
                    adapter.showErrorView();
                }
            }
        };
    }

    @OnClick({R.id.tv_pick_time})
    public void onViewClicked(View view) {
        // Only the month label is bound, and it opens the month picker.
        switch (view.getId()) {
            case R.id.tv_pick_time:
                pickTimeUtils.show();
                break;
        }
    }
}
