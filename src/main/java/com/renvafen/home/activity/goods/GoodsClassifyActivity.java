/*
 * Two-level goods category picker. getData loads the store's categories from goods/getGoodsCat
 * into listBeans and shows the top level. Tapping a top-level item moves to tab 1 and lists that
 * item's child_cat. Tapping a second-level item returns both picks under result code 200 and
 * finishes. Tapping the tab headers either resets to the top level or, for tab 1 before any
 * choice, only shows a toast. The shared fields listBeans, cat_one and cat_two carry the state
 * between these steps.
 */
package com.renvafen.home.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.GoodsClassifyCustomEnty;
import com.renvafen.home.bean.GoodsClassifyItemBean;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BaseActivity;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;
import com.galrito.net.HttpViewCallBack;

import java.util.ArrayList;
import java.util.List;

public class GoodsClassifyActivity extends BaseActivity {
    @BindView(R2.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_classify;
    }

    @Override
    protected void processLogic() {
        setTopBar("商品分类");

        ArrayList<CustomTabEntity> tabs = new ArrayList<>();

        tabs.add(new GoodsClassifyCustomEnty("一级分类"));
        tabs.add(new GoodsClassifyCustomEnty("二级分类"));
        tablayout.setTabData(tabs);
        // Must follow setTabData, because it looks up the tab views that setTabData creates.
        setTabCanClick();
        initReycyclerView();
        getData();
    }

    private BaseAdapter<GoodsClassifyItemBean> adapter;

    private void initReycyclerView() {
        adapter = new BaseAdapter<GoodsClassifyItemBean>(R.layout.classify_list_item) {
            @Override
            protected void convert(IViewHolder helper, GoodsClassifyItemBean item) {
                helper.setText(R.id.tv_name, item.getName());
            }
        };

        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The current tab tells which level the list now holds: 0 means top-level items, 1
                // means children of cat_one.
                if (tablayout.getCurrentTab() == 0) {
                    tablayout.setCurrentTab(1);
                    cat_one = (GoodsClassifyItemBean) adapter.getItem(position);

                    // Indexing listBeans by the clicked position works because, on tab 0, the
                    // adapter holds listBeans itself, set in onSuccess or restored by the tab 0
                    // reset.
                    adapter.setNewData(listBeans.get(position).getChild_cat());
                } else {
                    cat_two = (GoodsClassifyItemBean) adapter.getItem(position);

                    Intent intent = new Intent();
                    intent.putExtra("data1", cat_one);
                    intent.putExtra("data2", cat_two);
                    // Result code 200 is the value ProductListActivity.onActivityResult checks
                    // before reading "data1" and "data2".
                    setResult(200, intent);
                    finish();
                }
            }
        });
    }

    public void setTabCanClick() {
        for (int i = 0; i < tablayout.getTabCount(); i++) {
            // An effectively final copy of i so the anonymous listener can capture each tab's
            // index.
            int tab = i;
            // Each tab view is found by its Integer index used as the view tag.
            tablayout.findViewWithTag(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping tab 1 while still on tab 0 only warns, so the second level is never
                    // shown without a first-level pick.
                    if (tab == 1) {
                        if (tablayout.getCurrentTab() == 0) {
                            showToast("请先选择一级分类");
                        }
                    }
                    if (tab == 0) {
                        // Going back to tab 0 drops both picks and shows the full top-level list
                        // again.
                        cat_one = null;
                        cat_two = null;
                        adapter.setNewData(listBeans);
                        tablayout.setCurrentTab(0);
                    }
                }
            });
        }
    }


    private List<GoodsClassifyItemBean> listBeans;
    private GoodsClassifyItemBean cat_one;
    private GoodsClassifyItemBean cat_two;

    public void getData() {
        Net.post("goods/getGoodsCat")
                .params("token", UserUtils.getToken())
                .params("store_id", UserUtils.getStoreId())
                .execute(new HttpViewCallBack<List<GoodsClassifyItemBean>>(this) {
                    @Override
                    public void onSuccess(List<GoodsClassifyItemBean> mData) {
                        // Kept so item clicks can map a position to its child list and tab 0 can
                        // restore it.
                        listBeans = mData;
                        // An empty response shows the adapter's empty view instead of an empty
                        // list.
                        if (mData.isEmpty()) {
                            adapter.showEmptyView();
                        } else {
                            adapter.setNewData(mData);
                        }
                    }
                });
    }

    @Override
    public void onRetryLoad() {
        super.onRetryLoad();
        // A retry repeats the same category request.
        getData();
    }
}
