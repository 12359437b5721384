/*
 * Shows a searchable list of the store's records fetched from sellerpub/index. An HttpListHelper
 * fills CommunityManagementAdapter using the store id and the keywords field. processLogic builds
 * the list first, then wires the search button, the add button and a debounced text watcher, which
 * all reload through the same helper. Tapping a row's child view opens an UnbundingPop for that
 * record, which reloads the list when it reports back.
 */
package com.renvafen.home.activity.community;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.community.CommunityManagementAdapter;
import com.renvafen.home.bean.CommunityManagementBean;
import com.renvafen.home.presenter.community.CommunityManagementPrenter;
import com.renvafen.home.utils.UnbundingPop;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.lxj.xpopup.XPopup;
import com.galrito.base.BaseActivity;
import com.galrito.base.BaseAdapter;
import com.galrito.base.HttpListHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouyou.http.request.BaseRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class CommunityManagementActivity extends BaseActivity<CommunityManagementPrenter> {


    @BindView(R2.id.et_search_content)
    EditText etSearchContent;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.tv_add)
    TextView tvAdd;
    private CommunityManagementAdapter adapter;
    /**
     * Each refreshData call asks getRequst for a new request, so the keywords value at that moment
     * is the one sent.
     */
    private HttpListHelper<BaseListBean<CommunityManagementBean>, CommunityManagementBean> listHelper;
    /**
     * Last text emitted by the debounced watcher and sent as pub_name; null until the watcher
     * first emits.
     */
    private String keywords;

    @Override
    protected int getLayoutId() {
        return R.layout.community_management_activity;
    }




    @Override
    protected CommunityManagementPrenter getPresenter() {
        return new CommunityManagementPrenter();
    }

    @Override
    protected void processLogic() {
        setTopBar("社区管理");
        setImmersionBar(R.color.whiteColor, true);
        // Runs before the subscriptions so that adapter and listHelper exist before any event can
        // reach refreshData.
        initRecyclerVeiw();
        // throttleFirst keeps only the first tap in each one-second window, and bindToLifecycle
        // ends the subscription with the activity; the search reuses keywords as the watcher last
        // set it.
        RxView.clicks(tvSearch).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(o -> {
            listHelper.refreshData();
        });

        RxView.clicks(tvAdd).throttleFirst(1, TimeUnit.SECONDS).compose(this.bindToLifecycle()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                jumpActivity("/Community/CommunityAddActivity");
            }
        });
        //输入框防抖
        RxTextView.textChanges(etSearchContent).
                debounce(500, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                compose(this.bindToLifecycle()).
                subscribe(sequence -> {
                    // debounce waits for 500 ms without edits, so typing "abc" quickly yields one
                    // reload. It emits off the main thread, hence the observeOn before the list is
                    // touched. textChanges also emits the current text on subscription, so one
                    // extra reload follows start-up.
                    keywords = sequence.toString();
                    listHelper.refreshData();
                });
    }

    public void initRecyclerVeiw() {

        rlvList.setLayoutManager(new LinearLayoutManager(this.getIviewContext()));
        adapter = new CommunityManagementAdapter();
        adapter.bindToRecyclerView(rlvList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityManagementBean item = (CommunityManagementBean) adapter.getData().get(position);
                // The view id is not checked, so any registered child view opens the popup with
                // the record's pub_id; the popup's callback reloads the list.
                new XPopup.Builder(mActivity).asCustom(new UnbundingPop(mActivity, item.getPub_id(), () -> listHelper.refreshData())).show();
            }
        });

        // Load-more is off, so the list changes only through full refreshes.
        refreshLayout.setEnableLoadMore(false);
        listHelper = new HttpListHelper<BaseListBean<CommunityManagementBean>, CommunityManagementBean>(this) {
            @Override
            public BaseAdapter getAdapter() {
                return adapter;
            }

            @Override
            public BaseRequest getRequst() {
                return Net.post("sellerpub/index")
                        .params("store_id", UserUtils.getStoreId())
                        .params("pub_name", keywords);
            }
        };
        // Pull-to-refresh hands the layout to the helper, while the other reloads call refreshData
        // without it; the lambda parameter shadows the field, hence this.refreshLayout.
        refreshLayout.setOnRefreshListener(refreshLayout -> listHelper.refreshData(this.refreshLayout));
        listHelper.refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
