/*
 * Shows one status of the store's goods as a single, non-paginated list loaded by a POST to
 * "goodspub/getGoodsList" through an HttpListHelper. The status comes from the "type" argument set
 * by show(); processLogic reads it and builds the adapter and helper, and initData then starts the
 * first load and registers for EventBus. initData uses listHelper, so it relies on processLogic
 * having run first. Pull-to-refresh, a GoodsRefreshEvent and a later refresh after setPubId all
 * reload through the same helper, which rebuilds the request each time.
 */
package com.renvafen.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.Goods.GoodsListAdapter;
import com.renvafen.home.bean.GoodItemBean;
import com.renvafen.home.bean.GoodsRefreshEvent;
import com.renvafen.home.ivew.GoodsListView;
import com.renvafen.home.presenter.goods.GoodsManageListPresenter;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.galrito.base.BaseAdapter;
import com.galrito.base.BaseFmt;
import com.galrito.base.HttpListHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.request.BaseRequest;
import com.zhouyou.http.request.PostRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商品列表
 */
public class GoodsManageListFragment extends BaseFmt<GoodsManageListPresenter> implements GoodsListView {


    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HttpListHelper<BaseListBean<GoodItemBean>, GoodItemBean> listHelper;
    private BaseAdapter<GoodItemBean> adapter;
    private int type;

    /**
     * An empty string means no pub_id filter. The field is read each time a request is built, so
     * setPubId only affects the next load, not one already sent.
     */
    String pubId = "";

    /**
     * Stores type under the "type" key. processLogic reads it back and defaults to 0 when it is
     * missing.
     */
    public static GoodsManageListFragment show(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        GoodsManageListFragment fragment = new GoodsManageListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.comment_list;
    }

    @Override
    protected void processLogic() {
        type = getArguments().getInt("type", 0);
        initRecyclerVeiw();
    }

    @Override
    public void initData() {
        super.initData();
        listHelper.refreshData();
        // The isRegistered check stops a second register call if initData runs again on this
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    public void setPubId(String pubId) {
        this.pubId = pubId;
    }

    public void initRecyclerVeiw() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getIviewContext()));
        adapter = new GoodsListAdapter(mPresenter, type);
        adapter.bindToRecyclerView(recyclerView);

        // The helper asks for the adapter and a fresh request on each refresh, so the current type
        // and pubId values go into every load.
        listHelper = new HttpListHelper<BaseListBean<GoodItemBean>, GoodItemBean>(this) {
            @Override
            public BaseAdapter getAdapter() {
                return adapter;
            }

            @Override
            public BaseRequest getRequst() {
                // type is sent as the "status" string. For example, type 2 gives status "2".
                PostRequest request = Net.post("goodspub/getGoodsList")
                        .params("store_id", UserUtils.getStoreId())
                        .params("status", type + "");
                // pub_id is added only when pubId is neither null nor empty.
                if (!TextUtils.isEmpty(pubId)) {
                    request.params("pub_id", pubId);
                }
                return request;
            }
        };

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // This is the only refresh call that passes the refresh layout to the helper. The
                // other calls use the no-argument form.
                listHelper.refreshData(refreshLayout);
            }
        });
        //是否启用上拉加载功能
        refreshLayout.setEnableLoadMore(false);
    }

    @Subscribe
    public void refresh(GoodsRefreshEvent event) {
        // Events that arrive while isPrepared() is false are dropped, not queued.
        if (isPrepared()) {
            listHelper.refreshData();
        }
    }

    @Override
    protected GoodsManageListPresenter getPresenter() {
        return new GoodsManageListPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initData.
        EventBus.getDefault().unregister(this);
    }
}
