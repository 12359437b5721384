/*
 * Goods management screen with four tabs (on sale, under review, rejected, taken down), each a
 * GoodsManageListFragment created with a status code, shown in a ViewPager. processLogic builds
 * the pager and then selects the tab held in position. onNewIntent reselects a tab from the new
 * intent. A community chosen in ChooseCommunitySingleActivity arrives as a LiveEventBus event: it
 * sets the search text and pushes the community id into every fragment. The buttons open the
 * add-goods screen and the community chooser, and the top-right action opens the product library.
 */
package com.renvafen.home.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.activity.order.ChooseCommunitySingleActivity;
import com.renvafen.home.fragment.GoodsManageListFragment;
import com.galrito.base.BaseActivity;
import com.galrito.viewpager.BaseFmtAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodManageActivity extends BaseActivity {


    @BindView(R2.id.tablayout)
    SlidingScaleTabLayout tablayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.tv_search)
    TextView tvSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_good_manage;
    }

    @Override
    protected void processLogic() {

        setTopBar("商品管理", "产品库");

        // Labels line up with fmtList by index, but the status codes passed to show are 1, 0, 3,
        // 2, so a tab index is not its code; for example tab 1 "审核中" is show(0).
        String[] labs = new String[]{"正在出售", "审核中", "被驳回", "已下架"};

        List fmtList = new ArrayList<>();
        fmtList.add(GoodsManageListFragment.show(1));
        fmtList.add(GoodsManageListFragment.show(0));
        fmtList.add(GoodsManageListFragment.show(3));
        fmtList.add(GoodsManageListFragment.show(2));

        // A limit equal to the page count (4) keeps every page's fragment attached, so the event
        // loop below reaches live fragments.
        viewpager.setOffscreenPageLimit(fmtList.size());
        BaseFmtAdapter adapter = new BaseFmtAdapter(getSupportFragmentManager(), fmtList, null);
        viewpager.setAdapter(adapter);
        tablayout.setViewPager(viewpager, labs);


        // position is 0 unless the injected "position" extra set it, so by default the first tab,
        // "正在出售", is shown.
        changeVp(position);

        // The observer is bound to this activity's lifecycle, and fmtList is captured so each
        // event can update all four pages.
        LiveEventBus.get(ChooseCommunitySingleActivity.ChooseSingleEnvent.class).observe(this, new Observer<ChooseCommunitySingleActivity.ChooseSingleEnvent>() {
            @Override
            public void onChanged(ChooseCommunitySingleActivity.ChooseSingleEnvent envent) {
                tvSearch.setText(envent.getName());
                // Every fragment stores the new pub id, but only fragments reporting isPrepared
                // reload at once.
                for (int i = 0; i < fmtList.size(); i++) {
                    GoodsManageListFragment fragment = (GoodsManageListFragment) fmtList.get(i);
                    fragment.setPubId(String.valueOf(envent.getId()));
                    if (fragment.isPrepared()) {
                        fragment.initData();
                    }
                }
            }
        });
    }


    int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 is the default, so a new intent without the extra leaves the current tab unchanged
        // via changeVp's guard.
        position = intent.getIntExtra("position", -1);
        changeVp(position);
    }

    public void changeVp(int i) {
        // Only negative values are filtered out; any other index goes straight to the ViewPager.
        if (i >= 0) viewpager.setCurrentItem(i);
    }

    @Override
    public void topRightClick() {
        super.topRightClick();
        jumpActivity("/goods/ProductListActivity");

    }

    @OnClick({R2.id.bt_sub, R2.id.fl_search})
    public void onViewClicked(View view) {

        int id = view.getId();
        if (id == R.id.bt_sub) {
            withValueActivity("/goods/AddGoodsActivity").navigation();
        } else if (id == R.id.fl_search) {
            // type 1 is passed to the chooser, and its choice comes back through the event
            // observed in processLogic, not through an activity result.
            withValueActivity("/adr/ChooseCommunitySingleActivity").withInt("type", 1).navigation();
        }


    }
}
