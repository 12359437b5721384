/*
 * Shows the store's distribution sites in a list and opens an add/edit screen for a new entry or a
 * tapped row. processLogic sets up the title bar and then calls initRlv, which builds the adapter
 * and an HttpListHelper. The helper posts to selleraddress/index with the user's token and store
 * id and fills the adapter with the results. The list is loaded again on every resume and on
 * retry, so changes made on the add/edit screen show up after returning.
 */
package com.renvafen.home.activity.setting.address;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.titlebar.widget.CommonTitleBar;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.setting.DistributionSitesListAdapter;
import com.renvafen.home.bean.DistributionSitesListBean;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.galrito.base.BaseActivity;
import com.galrito.base.BaseAdapter;
import com.galrito.base.HttpListHelper;
import com.zhouyou.http.request.BaseRequest;

public class DistributionSitesListActivity extends BaseActivity {

    @BindView(R2.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R2.id.rlv_list)
    RecyclerView rlvList;
    private HttpListHelper<BaseListBean<DistributionSitesListBean>, DistributionSitesListBean> helper;
    private DistributionSitesListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.distribution_sites_list_activity;
    }

    @Override
    protected void processLogic() {
        setTopBar("配送点", "新增");

        // The right text action opens the add screen; any other title bar action finishes the
        // activity.
        titlebar.setListener((view, action, extra) -> {
            //右侧“新增”
            if (action == CommonTitleBar.ACTION_RIGHT_TEXT) {
                // Type 2 opens the add/edit screen with no data; a row tap instead passes type 1
                // together with the row's bean as "data".
                withValueActivity("/adr/DistributionSitesAddEditActivity").withInt("type", 2).navigation();
            } else {
                finish();
            }
        });

        // initRlv must run first, because refresh dereferences helper and initRlv is what assigns
        // it.
        initRlv();
        refresh();
    }


    private void initRlv() {
        adapter = new DistributionSitesListAdapter();
        rlvList.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter.bindToRecyclerView(rlvList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter here is the DistributionSitesListAdapter bound above, so
                // its data holds DistributionSitesListBean items and the cast holds.
                DistributionSitesListBean item = (DistributionSitesListBean) adapter.getData().get(position);
                withValueActivity("/adr/DistributionSitesAddEditActivity")
                       .withInt("type",1).withParcelable("data",item).navigation();

            }
        });
        // The helper calls getAdapter to know where results go and getRequst to build the request,
        // so token and store id are read each time a request is built.
        helper = new HttpListHelper<BaseListBean<DistributionSitesListBean>, DistributionSitesListBean>(this) {
            @Override
            public BaseAdapter getAdapter() {
                return adapter;
            }

            @Override
            public BaseRequest getRequst() {
                return Net.post("selleraddress/index").params("token", UserUtils.getToken())
                        .params("store_id", UserUtils.getStoreId())
                        ;
            }
        };
        helper.refreshData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up sites added or changed on the add/edit screen once this activity
        // is shown again.
        refresh();
    }

    @Override
    public void onRetryLoad() {
        super.onRetryLoad();
        refresh();
    }

    private void refresh() {
        helper.refreshData();
    }

    /**
     * Left empty because the right text action is handled by the titlebar listener in
     * processLogic.
     */
    @Override
    public void topRightClick() {
    }
}
