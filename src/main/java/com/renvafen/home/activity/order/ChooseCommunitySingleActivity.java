/*
 * Lets the user pick one community from a list loaded once from "order/getPubList" and filtered by
 * typed text. The search box feeds bindQueryText after 500 ms without typing. Because the list may
 * still be loading, a query arriving while mDatas is empty is stored in mQueryText, and bindDatas
 * applies it. Choosing an item posts a ChooseSingleEnvent with its name, id and the type from the
 * launching intent, then closes the screen. The no-result text's visibility follows Boolean events
 * on the "tag" channel.
 */
package com.renvafen.home.activity.order;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.renvafen.home.R;
import com.renvafen.home.adapter.ChooseCommunityAdapter;
import com.renvafen.home.bean.ChooseCommunitySingleBean;
import com.renvafen.home.bean.DeleveryPubItemBean;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.galrito.base.BaseActivity;
import com.galrito.net.HttpViewCallBack;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChooseCommunitySingleActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.choose_community_single_activity;
    }

    /**
     * Public so the ARouter injector can set it from the intent; it is returned unchanged in the
     * posted event.
     */
    public int type;

    @BindView(R.id.rlv_result)
    RecyclerView rlvResult;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ql_search)
    QMUIRoundLinearLayout qlSearch;
    private List<DeleveryPubItemBean> mDatas;
    private ChooseCommunityAdapter adapter;
    private String mQueryText;

    @Override
    protected void processLogic() {
        setTopBar("添加小区");
        initAdapter();
        // throttleFirst ignores repeated taps within one second. A tap makes the search box
        // focusable, focuses it and forces the soft keyboard open.
        RxView.clicks(qlSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
            etSearch.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);

        });
        // debounce emits only after typing pauses for 500 ms, and on a background scheduler, hence
        // observeOn main before touching the adapter. RxBinding also emits the initial text on
        // subscribe, so an empty query usually arrives before the list has loaded.
        RxTextView.textChanges(etSearch).debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            bindQueryText(s.toString().trim());
        });
        // The observer is tied to this activity's lifecycle: true shows the no-result text and
        // false hides it.
        LiveEventBus.get("tag", Boolean.class).observe(this, state -> {
            tvNoResult.setVisibility(state ? View.VISIBLE : View.GONE);
        });
        getPubList();
    }

    private void initAdapter() {
        // mDatas stays empty until the list loads; a query that comes before is stored, and
        // bindDatas applies it.
        mDatas = new ArrayList<>();
        adapter = new ChooseCommunityAdapter(mDatas);
        rlvResult.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvResult.setHasFixedSize(true);
        rlvResult.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Reads from the adapter's current data, so position is the one in the shown,
                // filtered list.
                DeleveryPubItemBean deleveryPubItemBean = (DeleveryPubItemBean) baseQuickAdapter.getData().get(position);
                // The id sent is pub_id as a string, together with the display name and this
                // screen's type.
                LiveEventBus.get(ChooseSingleEnvent.class).post(new ChooseSingleEnvent(deleveryPubItemBean.getName(),String.valueOf(deleveryPubItemBean.getPub_id()),type));
                finish();
            }
        });
    }

    /**
     * Replaces the list contents and hands the same list to the adapter, then reapplies any query
     * stored before loading. For example, "park" typed early is stored, then a list of 30 arrives
     * and is filtered by "park" at once. addAll requires ChooseCommunitySingleBean to be
     * assignable to DeleveryPubItemBean.
     */
    public void bindDatas(List<ChooseCommunitySingleBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        adapter.setNewData(mDatas);
        if (mQueryText != null) {
            adapter.getFilter().filter(mQueryText);
        }
    }

    /**
     * Both paths lowercase the query. Before loading, only the latest query is kept; after
     * loading, the adapter's filter runs directly and mQueryText is left as it was.
     */
    public void bindQueryText(String queryText) {
        if (mDatas.isEmpty()) {
            mQueryText = queryText.toLowerCase();
        } else {
            adapter.getFilter().filter(queryText.toLowerCase());
        }
    }

    public void getPubList() {
        // A single request for page 1 with pagesize 1000, so at most 1000 communities are listed
        // and there is no paging.
        Net.post("order/getPubList")
                .params("store_id", UserUtils.getStoreId())
                .params("token", UserUtils.getToken())
                .params("page", "1")
                .params("pagesize", "1000")
                .execute(new HttpViewCallBack<BaseListBean<ChooseCommunitySingleBean>>(this) {
                    @Override
                    public void onSuccess(BaseListBean<ChooseCommunitySingleBean> bean) {
                        bindDatas(bean.getData());
                    }
                });
    }
    /**
     * Event carrying the chosen community. The getters return "" instead of null for name and id.
     */
    public static class ChooseSingleEnvent implements LiveEvent{
        private String name;
        private String id;

        public ChooseSingleEnvent(String name, String id,int type) {
            this.name = name;
            this.id = id;
            this.type = type;
        }

        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
