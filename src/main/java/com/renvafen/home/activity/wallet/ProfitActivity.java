/*
 * Shows the store's income and cash for one chosen year and month, along with a bar chart of money
 * per month. setTvTimeText both rewrites the label and fetches Finance/income. The first display,
 * each month pick and each retry all go through it. A successful response flows from onSuccess to
 * setData and then to setBarChart, which rebuilds the chart from the response's month list.
 */
package com.renvafen.home.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.ProfitBean;
import com.renvafen.home.utils.BarChartManager;
import com.renvafen.home.utils.PickTimeUtils;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BaseActivity;
import com.galrito.net.HttpViewCallBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ProfitActivity extends BaseActivity {


    @BindView(R2.id.tv_time)
    TextView tvTime;
    @BindView(R2.id.tv_money)
    TextView tvMoney;
    @BindView(R2.id.tv_cash)
    TextView tvCash;
    @BindView(R2.id.bar_chart)
    BarChart barChart;

    private int year;
    private int month;
    private PickTimeUtils pickTimeUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profit;
    }

    @Override
    protected void processLogic() {

        setTopBar("累计收益");

        // Built with the one-argument constructor, unlike the date list screen.
        pickTimeUtils = new PickTimeUtils(this);
        pickTimeUtils.setPickInterface(new PickTimeUtils.PickInterface() {
            @Override
            public void onTimePick(Date date) {
                // Date.getYear counts from 1900 and getMonth counts from 0, so both are shifted to
                // calendar values before the reload.
                year = date.getYear() + 1900;
                month = date.getMonth() + 1;

                setTvTimeText();
            }
        });
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the current month number is obtained by adding 1.
        month = calendar.get(Calendar.MONTH) + 1;

        setTvTimeText();
    }

    /**
     * Each call starts a new request, so every label change is followed by a fetch for the same
     * year and month.
     */
    public void setTvTimeText() {
        tvTime.setText(year + "年" + month + "月");
        getData(year, month);
    }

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

    public void setData(ProfitBean data) {

        tvMoney.setText(data.getMoney());
        tvCash.setText(data.getCash());
        setBarChart(data.getData());

    }

    @Override
    public void onRetryLoad() {
        super.onRetryLoad();
        setTvTimeText();
    }

    public void setBarChart(List<ProfitBean.MothData> data) {

        List<BarEntry> yVals1 = new ArrayList<>();
        // Each entry uses the month number as the x value and the money as the bar height, so a
        // month 4 entry with money 120.5 becomes a bar at x 4.0 with height 120.5.
        for (int i = 0; i < data.size(); i++) {
            yVals1.add(new BarEntry(data.get(i).getMonth().floatValue(), data.get(i).getMoney().floatValue()));
        }

        //调用BarChartManager分装好的方法
        BarChartManager barChartManager = new BarChartManager(barChart);
        barChartManager.showBarChart(yVals1, "", getResources().getColor(R.color.primaryColor));

    }

    @OnClick({R2.id.tv_time, R2.id.layout_cash})
    public void onViewClicked(View view) {
        // A tap on tv_time opens the month picker, whose callback updates year and month and then
        // reloads.
        if (view.getId() == R.id.tv_time){
            pickTimeUtils.show();
        }
    }
}
