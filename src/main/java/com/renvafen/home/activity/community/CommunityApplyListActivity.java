/*
 * Lists the user's own applications and lets each one be revoked after a confirmation dialog. An
 * HttpListHelper loads the list, requested with the user token, into the adapter on start and on
 * pull-to-refresh. refresh() repeats that load on demand for callers that hold this activity.
 */
package com.renvafen.home.activity.community;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.community.CommunityApplyListAdapter;
import com.renvafen.home.bean.CommunityApplyListBean;
import com.renvafen.home.presenter.community.CommunityApplyListPrenter;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.lxj.xpopup.XPopup;
import com.galrito.base.BaseActivity;
import com.galrito.base.BaseAdapter;
import com.galrito.base.HttpListHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.request.BaseRequest;

public class CommunityApplyListActivity extends BaseActivity<CommunityApplyListPrenter> {
    @BindView(R2.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private CommunityApplyListAdapter adapter;
    /**
     * Created in initRecyclerVeiw; refresh and the pull listener both depend on it.
     */
    private HttpListHelper<BaseListBean<CommunityApplyListBean>, CommunityApplyListBean> listHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.community_apply_list_activity;
    }

    @Override
    protected CommunityApplyListPrenter getPresenter() {
        return new CommunityApplyListPrenter();
    }

    @Override
    protected void processLogic() {
        setTopBar("我的申请");
        setImmersionBar(R.color.whiteColor,true);
        initRecyclerVeiw();
    }

    public void initRecyclerVeiw() {
        rlvList.setLayoutManager(new LinearLayoutManager(getIviewContext()));
        adapter = new CommunityApplyListAdapter();
        adapter.bindToRecyclerView(rlvList);
        // A child-view tap on a row asks for confirmation; only the confirm action calls the
        // presenter's revoke with that row's id, and dismissing the dialog does nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityApplyListBean item = (CommunityApplyListBean) adapter.getData().get(position);
                new XPopup.Builder(mActivity)
                        .asConfirm("提示", "确认撤销申请？", () -> mPresenter.revoke(item.getId()))
                        .show();
            }
        });
        // Loading more from the bottom is off, so each load comes from a single request.
        refreshLayout.setEnableLoadMore(false);

        listHelper = new HttpListHelper<BaseListBean<CommunityApplyListBean>, CommunityApplyListBean>(this) {
            @Override
            public BaseAdapter getAdapter() {
                return CommunityApplyListActivity.this.adapter;
            }

            @Override
            public BaseRequest getRequst() {
                // The request is built on each load, so the token is read at that time.
                return  Net.post("sellerPubAsk/index")
                        .params("token", UserUtils.getToken());
            }
        };
        /**
         * 设置刷新监听
         */
        refreshLayout.setOnRefreshListener(refreshlayout ->  listHelper.refreshData(refreshLayout));
        /**
         * 刷新数据
         */
        listHelper.refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * 刷新
     */
    public void refresh() {
        // Runs the same load as at start, without a pull indicator.
        listHelper.refreshData();
    }
}
