/*
 * Lists saved bank cards as account type 3 and lets the user set a default, edit or delete one, or
 * add one through a footer row. The list reloads on every resume, on retry, and when a "BANKADD"
 * string arrives on the event bus, each time through the presenter's getData with type 3. Edit
 * opens the bank card edit route with type 1 plus the row item; add opens it with type 2 alone.
 */
package com.renvafen.home.activity.setting;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jh.titlebar.widget.CommonTitleBar;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.setting.BankCardListAdapter;
import com.renvafen.home.ivew.AccountView;
import com.renvafen.home.presenter.wallet.AliAccountPresenter;
import com.galrito.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/setting/BankCardListActivity")
public class BankCardListActivity extends BaseActivity<AliAccountPresenter> implements AccountView {

    @BindView(R2.id.rlv_list)
    RecyclerView rlvList;
    private BankCardListAdapter adapter;


    @Override
    protected AliAccountPresenter getPresenter() {
        return new AliAccountPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bank_card_list_activity;
    }

    @Override
    protected void processLogic() {
        EventBus.getDefault().register(this);
        setTopBar("提现账户");
        // The right text action does nothing here; any other title bar action closes the screen.
        titlebar.setListener((v, action, extra) -> {
            if (action != CommonTitleBar.ACTION_RIGHT_TEXT) {
                finish();
            }
        });

        initAdapter();
        //刷新列表
        refreshData();

    }

    private void initAdapter() {
        adapter = new BankCardListAdapter();
        rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter.bindToRecyclerView(rlvList);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.layout_check) {
                // Passes the same type 3 that refreshData uses for loading.
                mPresenter.setDefault(this.adapter, position, 3);
            } else if (view.getId() == R.id.tv_edit) {
                withValueActivity("/setting/BankCardEditActivity")
                        .withInt("type", 1)
                        .withSerializable("data", this.adapter.getItem(position))
                        .navigation();

            } else if (view.getId() == R.id.tv_delete) {
                //删除就当前Position
                mPresenter.deleteAccount(this.adapter, this.adapter.getItem(position).getId() + "", position);
            }
        });

        // The footer carries the add action, so adding is offered below the rows.
        adapter.setFooterView(getFooterView());
    }


    @Subscribe
    public void onRefresh(String message) {
        if (message.equals("BANKADD")) {
            refreshData();
        }
    }


    @Override
    public View getEmptyView() {
        // With attachToRoot false the parent only supplies layout parameters; the caller places
        // the view.
        return getLayoutInflater().inflate(R.layout.bank_card_list_empty, (ViewGroup) rlvList.getParent(), false);
    }

    private View getFooterView() {
        View view = getLayoutInflater().inflate(R.layout.bank_card_list_footer, (ViewGroup) rlvList.getParent(), false);
        view.setOnClickListener(v -> {
            // Type 2 opens the edit screen in add mode with no data extra.
            withValueActivity("/setting/BankCardEditActivity")
                    .withInt("type", 2)
                    .navigation();
        });
        return view;
    }


    @Override
    public void onRetryLoad() {
        super.onRetryLoad();
        refreshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }


    private void refreshData() {
        mPresenter.getData(adapter, 3);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showTitleRight() {

    }
}
