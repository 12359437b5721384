/*
 * Shows a list of payout accounts of one kind, chosen by the routed type value, and wires the add,
 * edit, set-default and delete actions. The title bar's right text opens the edit screen in add
 * mode, row buttons open it in edit mode or call the presenter, and a "BANKADD" string on the
 * event bus reloads the list. The event bus registration made in processLogic is undone in
 * onDestroy, so processLogic must run once per instance.
 */
package com.renvafen.home.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jh.titlebar.widget.CommonTitleBar;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.setting.AliAccountListAdapter;
import com.renvafen.home.ivew.AccountView;
import com.renvafen.home.presenter.wallet.AliAccountPresenter;
import com.galrito.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/setting/AliAccountListActivity")
public class AliAccountListActivity extends BaseActivity<AliAccountPresenter> implements AccountView {

    @BindView(R2.id.rlv_list)
    RecyclerView rlvList;
    private AliAccountListAdapter adapter;

    /**
     * Filled from the "type" intent extra; 1 selects the first account kind, and any other value
     * selects the second for titles and edit modes.
     */
    @Autowired
    int type;


    @Override
    protected int getLayoutId() {
        return R.layout.ali_account_list_activity;
    }


    @Override
    protected void processLogic() {
        EventBus.getDefault().register(this);

        // Both the title and the right-hand add text depend on type; showTitleRight can later
        // remove the add text.
        if (type == 1) {
            setTopBar("支付宝", "新增");
        } else {
            setTopBar("微信", "新增");
        }

        titlebar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                // Add-mode mapping for the edit screen: list type 1 opens it with type 2, and list
                // type 2 opens it with type 4. Any other list type leaves the add action doing
                // nothing.
                if (type == 1) {
                    withValueActivity("/setting/AliAccountEditActivity")
                            .withInt("type", 2)
                            .navigation();
                } else if (type == 2) {
                    withValueActivity("/setting/AliAccountEditActivity")
                            .withInt("type", 4)
                            .navigation();
                }

            } else {
                // Every title bar action other than the right text closes the screen.
                finish();
            }
        });

        // The adapter must exist before getData, which receives it to fill.
        initAdapter();
        //刷新列表
        mPresenter.getData(adapter, type);

    }


    private void initAdapter() {
        adapter = new AliAccountListAdapter();
        rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter.bindToRecyclerView(rlvList);
        // The lambda's adapter parameter shadows the field, so the body uses this.adapter
        // explicitly.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.layout_check) {
                mPresenter.setDefault(this.adapter, position, type);
            } else if (view.getId() == R.id.tv_edit) {
                // Edit mode is 1 for list type 1 and 3 otherwise; the tapped row's item goes along
                // as the serializable "data" extra.
                if (type == 1) {
                    withValueActivity("/setting/AliAccountEditActivity")
                            .withInt("type", 1)
                            .withSerializable("data", this.adapter.getItem(position))
                            .navigation();
                } else {
                    withValueActivity("/setting/AliAccountEditActivity")
                            .withInt("type", 3)
                            .withSerializable("data", this.adapter.getItem(position))
                            .navigation();
                }

            } else if (view.getId() == R.id.tv_delete) {
                //删除就当前Position
                mPresenter.deleteAccount(this.adapter, "" + this.adapter.getItem(position).getId(), position);
            }
        });
    }


    @Subscribe
    public void onRefresh(String message) {
        // Any other string posted on the bus is ignored.
        if (message.equals("BANKADD")) {
            mPresenter.getData(adapter, type);
        }
    }


    @Override
    protected AliAccountPresenter getPresenter() {
        return new AliAccountPresenter();
    }

    @Override
    public View getEmptyView() {
        // The empty view is built by the adapter against the list's parent view.
        return adapter.createEmptyView((android.view.ViewGroup) rlvList.getParent());
    }

    @Override
    public void onRetryLoad() {
        super.onRetryLoad();
        // Retry reloads with the same type as the first load.
        mPresenter.getData(adapter, type);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showTitleRight() {
        if (type == 1) {
            setTopBar("支付宝");
        } else {
            setTopBar("微信");
        }
        titlebar.getRightTextView().setVisibility(View.GONE);
    }
}
