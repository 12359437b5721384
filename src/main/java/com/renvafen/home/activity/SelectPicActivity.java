/*
 * Shows the pictures of a goods category, given by the two ids passed in, in a three-column grid
 * loaded through SelectPicPresenter. Pull-to-refresh requests them again and load-more is off.
 * getDataSuccess replaces the grid contents. Tapping a picture writes its url into the received
 * picBean, returns that bean as the "picBean" extra with RESULT_OK and finishes.
 */
package com.renvafen.home.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.PickOnlinePicBean;
import com.renvafen.home.bean.SelectPicBean;
import com.renvafen.home.presenter.SelectPicPresenter;
import com.galrito.base.BaseActivity;
import com.galrito.base.BaseAdapter;
import com.galrito.base.IViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 从图库选图：列出商品分类下的图片，点选一张后把它的 url 放进收到的 picBean 返回
 */
@Route(path = "/home/SelectPicActivity")
public class SelectPicActivity extends BaseActivity<SelectPicPresenter> {

    @Autowired
    public String cat_one_id;
    @Autowired
    public String cat_two_id;
    /**
     * Returned as it came, with only url set, so the caller can tell by its type which picture
     * list asked.
     */
    @Autowired
    public PickOnlinePicBean picBean;

    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;

    private PicAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.select_pic_activity;
    }

    /**
     * The views are bound before this runs, so refreshLayout is set.
     */
    @Override
    protected SelectPicPresenter getPresenter() {
        // The presenter is built with the refresh layout, so it needs refreshLayout to be bound
        // already.
        return new SelectPicPresenter(refreshLayout);
    }

    @Override
    protected void processLogic() {
        setTopBar("从图库中选择");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PicAdapter();
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The caller has to pass picBean, because it is written here without a null check.
            picBean.url = adapter.getItem(position).getUrl();
            setResult(RESULT_OK, new Intent().putExtra("picBean", picBean));
            finish();
        });
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> mPresenter.getData(cat_one_id, cat_two_id));
        // The first load runs directly, without waiting for a refresh gesture.
        mPresenter.getData(cat_one_id, cat_two_id);
    }

    public void getDataSuccess(List<SelectPicBean> list) {
        adapter.setNewData(list);
        // The empty view shows for both a null list and an empty list.
        if (list == null || list.isEmpty()) {
            adapter.showEmptyView();
        }
    }

    /**
     * Each cell loads its picture from the item's url into iv_image.
     */
    static class PicAdapter extends BaseAdapter<SelectPicBean> {

        PicAdapter() {
            super(R.layout.select_pic_item);
        }

        @Override
        protected void convert(IViewHolder helper, SelectPicBean item) {
            helper.setImage(R.id.iv_image, item.getUrl());
        }
    }
}
