/*
 * Shows the user's withdrawal accounts ("提现账户") as a list and sends a tap on a row to the matching
 * account screen. processLogic registers with EventBus, builds the adapter and then asks the
 * presenter for data. The presenter returns the rows through getDataSuccess, which replaces the
 * adapter's contents. The string events "BANKADD" and "BANKDEFAULT" trigger a reload, and so does
 * the base class retry hook. The EventBus registration made in processLogic is removed in
 * onDestroy.
 */
package com.renvafen.home.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.CashAccountBean;
import com.renvafen.home.presenter.setting.CashAccountPresenter;
import com.galrito.base.BaseActivity;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CashAccountActivity extends BaseActivity<CashAccountPresenter> {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initRecyclerView. Both getDataSuccess and the item click listener read it, so it
     * has to exist before the presenter's first result arrives.
     */
    private BaseAdapter<CashAccountBean> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.cash_account_activity;
    }

    @Override
    protected CashAccountPresenter getPresenter() {
        return new CashAccountPresenter();
    }

    @Override
    protected void processLogic() {
        // Registers before the first load, so a bank-add or default-change event that arrives
        // during loading still triggers a reload. It is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        setTopBar("提现账户");

        // Builds the adapter before getData is called, so getDataSuccess always has an adapter to
        // fill.
        initRecyclerView();
        mPresenter.getData();
    }

    public void initRecyclerView() {
        adapter = new BaseAdapter<CashAccountBean>(R.layout.bank_home_list_item) {

            @Override
            protected void convert(IViewHolder helper, CashAccountBean item) {
                boolean isBind;
                // Only is_bind == 1 counts as bound; 0 or any other value shows the row as
                // unbound.
                if (item.getIs_bind() == 1) {
                    isBind = true;
                } else {
                    isBind = false;
                }
                int type = item.getType();
                int pictureId;
                // Type 1 uses the Alipay icon and type 2 the WeChat icon. Every other value falls
                // back to the bank icon, which matches the split made in the click handler below.
                if (type == 1) {
                    pictureId = R.mipmap.icon_ali_pay_normal;
                } else if (type == 2) {
                    pictureId = R.mipmap.icon_wechat_normal;
                } else {
                    pictureId = R.mipmap.icon_banl;
                }
                // Bound rows show the default account ("当前默认账号：" plus defaultX). Unbound rows show
                // "您还没有绑定" plus pay_name. The two setGone calls get opposite flags, so the bind
                // prompt and tv_right1 switch places with the binding state.
                helper.setImageResource(R.id.iv_alipay, pictureId)
                        .setText(R.id.tv_title, item.getPay_name())
                        .setText(R.id.tv_alipay_account, isBind ?
                                ("当前默认账号：" + item.getDefaultX())
                        : ("您还没有绑定" + item.getPay_name()))
                        .setGone(R.id.tv_bind_alipay, !isBind)
                        .setGone(R.id.tv_right1, isBind);
            }
        };
        adapter.bindToRecyclerView(recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row through the activity's typed adapter field rather than the raw
                // listener parameter, so the result is a CashAccountBean without a cast.
                CashAccountBean cashAccountBean = CashAccountActivity.this.adapter.getItem(position);
                int type = cashAccountBean.getType();
                // Types 1 and 2 share one account list screen and are told apart by the "type"
                // extra. Every other type opens the bank card list.
                if (type == 1 || type == 2) {
                    withValueActivity("/setting/AliAccountListActivity")
                            .withInt("type", type)
                            .navigation();
                } else {
                    jumpActivity("/setting/BankCardListActivity");
                }
            }
        });
    }

    @Subscribe
    public void onRefresh(String msg) {
        // Both event strings cause the same full reload; any other string posted on the bus is
        // ignored.
        if (msg.equals("BANKADD")) {
            mPresenter.getData();
        }
        if (msg.equals("BANKDEFAULT")) {
            mPresenter.getData();
        }
    }

    /**
     * Replaces the whole list rather than appending, so a reload after an event never duplicates
     * rows.
     */
    public void getDataSuccess(List<CashAccountBean> data) {
        adapter.setNewData(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onRetryLoad() {
        super.onRetryLoad();
        mPresenter.getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
