/*
 * Product library list for the current store. An HttpListHelper fetches goods from goods/getList,
 * filtered by optional community (pub_id) and first- and second-level category ids.
 * Pull-to-refresh reloads the list, and load-more is off. Picking a community through
 * SelectPubActivity, or a category through GoodsClassifyActivity's result, updates the matching
 * filter fields and label, then refreshes. getRequst reads the fields on each call, so a new
 * filter takes effect on the next load.
 */
package com.renvafen.home.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.Goods.GoodsListAdapter;
import com.renvafen.home.bean.GoodItemBean;
import com.renvafen.home.bean.GoodsClassifyItemBean;
import com.renvafen.home.bean.SearchPubByGoodsItem;
import com.renvafen.home.ivew.GoodsListView;
import com.renvafen.home.presenter.goods.GoodsManageListPresenter;
import com.renvafen.home.presenter.goods.SelectPubPresenter;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.renvafen.network.base.BaseListBean;
import com.galrito.base.BaseActivity;
import com.galrito.base.BaseAdapter;
import com.galrito.base.HttpListHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.request.BaseRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;

public class ProductListActivity extends BaseActivity<GoodsManageListPresenter> implements GoodsListView {

    /**
     * Null until chosen; getRequst sends only non-empty filters, so the first load lists all of
     * the store's goods.
     */
    private String pub_id;
    private String cat_one_id;
    private String cat_two_id;

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.tv_classify)
    TextView tvClassify;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    protected void processLogic() {
        setTopBar("产品库");
        initRecyclerVeiw();

    }

    private GoodsListAdapter adapter;
    private HttpListHelper<BaseListBean<GoodItemBean>, GoodItemBean> listHelper;

    public void initRecyclerVeiw() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getIviewContext()));
        adapter = new GoodsListAdapter(mPresenter, 4);
        adapter.bindToRecyclerView(recyclerView);

        // The helper obtains the adapter and the request through these overrides each time it
        // loads.
        listHelper = new HttpListHelper<BaseListBean<GoodItemBean>, GoodItemBean>(this) {
            @Override
            public BaseAdapter getAdapter() {
                return adapter;
            }

            @Override
            public BaseRequest getRequst() {
                // A new request is built on every load, so the filter values current at that
                // moment are used.
                PostRequest post = Net.post("goods/getList").params("store_id", UserUtils.getStoreId());
                if (!TextUtils.isEmpty(cat_one_id)) post.params("cat_one_id", cat_one_id);
                if (!TextUtils.isEmpty(cat_two_id)) post.params("cat_two_id", cat_two_id);
                if (!TextUtils.isEmpty(pub_id)) post.params("pub_id", pub_id);
                return post;
            }
        };

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull-to-refresh passes the layout to the helper, while the initial and
                // filter-driven loads use the no-argument form.
                listHelper.refreshData(refreshLayout);
            }
        });
        // Only one page is ever requested, because paging by load-more is disabled.
        refreshLayout.setEnableLoadMore(false);
        listHelper.refreshData();
    }

    @Override
    protected GoodsManageListPresenter getPresenter() {
        return new GoodsManageListPresenter();
    }

    @OnClick({R2.id.rl_all, R2.id.rl_classify, R2.id.bt_sub})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rl_all) {

            // An empty keyword plus store_id is sent to goodspub/searchPub, with SELECT_ONE
            // limiting the pick to a single community.
            HashMap<String, String> params = new HashMap<>();
            params.put("keyword", "");
            params.put("store_id", UserUtils.getStoreId());

            // 选择指定的小区
            SelectPubActivity.jump("选择小区", "goodspub/searchPub", false, false, SelectPubPresenter.SELECT_ONE, params, new SelectPubActivity.OnActivityResult() {
                @Override
                public void onResult(List<SearchPubByGoodsItem> selectPos) {
                    // Only the first selection is used, which matches SELECT_ONE mode; its id
                    // becomes the pub_id filter, for example 7 becomes "7".
                    SearchPubByGoodsItem item = selectPos.get(0);
                    pub_id = item.getPub_id() + "";
                    tvAll.setText(item.getPub_name());
                    listHelper.refreshData();
                }
            });


        } else if (id == R.id.rl_classify) {
            // Request code 200; GoodsClassifyActivity answers with result code 200 carrying both
            // category picks.
            jumpActivity("/goods/GoodsClassifyActivity", 200);

        } else if (id == R.id.bt_sub) {
            withValueActivity("/goods/AddGoodsActivity").navigation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The check is on resultCode only. Backing out of the picker gives RESULT_CANCELED, so
        // data is not read then.
        if (resultCode == 200) {

            GoodsClassifyItemBean item1 = (GoodsClassifyItemBean) data.getSerializableExtra("data1");
            GoodsClassifyItemBean item2 = (GoodsClassifyItemBean) data.getSerializableExtra("data2");
            // Ids are stored as strings and the label joins both names, for example "Fruit-Apple".
            cat_two_id = item2.getId() + "";
            cat_one_id = item1.getId() + "";
            tvClassify.setText(item1.getName() + "-" + item2.getName());
            listHelper.refreshData();
        }
    }
}
