/*
 * Shows the store's withdrawable money, order count and total money from Finance/index, and links
 * to the profit and withdrawal screens. getData refetches and rewrites all three views. It runs
 * from processLogic, from every onResume, and whenever a CashWithdrawalPresenter.CashEvent is
 * posted on the default EventBus. The EventBus registration in processLogic is paired with the
 * unregister in onDestroy.
 */
package com.renvafen.home.activity.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.FinanceManageBean;
import com.renvafen.home.presenter.wallet.CashWithdrawalPresenter;
import com.renvafen.home.widget.NumberTextView.NumberRunningTextView;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BaseActivity;
import com.galrito.net.HttpViewCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/home/FinanceManageActivity")
public class FinanceManageActivity extends BaseActivity {

    @BindView(R2.id.tv_money)
    NumberRunningTextView tvMoney;
    @BindView(R2.id.tv_go_Cash)
    TextView tvGoCash;
    @BindView(R2.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R2.id.tv_all_money)
    TextView tvAllMoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.finance_manage_fragment;
    }

    @Override
    protected void processLogic() {
        // EventBus only accepts this registration because onCashEvent is a public @Subscribe
        // method.
        EventBus.getDefault().register(this);
        setTopBar("财务管理");

        getData();
    }

    /**
     * The annotation uses R2 ids, while the body compares against R ids of the same names.
     */
    @OnClick({R2.id.layout_profit, R2.id.tv_go_Cash})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_profit) {
            // Opens the profit screen by class and the withdrawal screen by route path.
            jumpActivity(ProfitActivity.class);
        } else if (view.getId() == R.id.tv_go_Cash) {
            jumpActivity("/home/CashWithdrawalActivity");
        }
    }

    /**
     * With the default thread mode, this handler runs on whichever thread posts the event.
     */
    @Subscribe
    public void onCashEvent(CashWithdrawalPresenter.CashEvent event) {
        getData();
    }

    public void getData() {
        Net.post("Finance/index")
                .params("store_id", UserUtils.getStoreId())
                .execute(new HttpViewCallBack<FinanceManageBean>(this) {
                    @Override
                    public void onSuccess(FinanceManageBean financeManageBean) {
                        tvMoney.setContent(financeManageBean.getCash_money());
                        tvOrderNum.setText(financeManageBean.getOrder_num());
                        tvAllMoney.setText(financeManageBean.getSum_money());

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume keeps the totals current after returning from the withdrawal
        // screen.
        getData();
    }
}
