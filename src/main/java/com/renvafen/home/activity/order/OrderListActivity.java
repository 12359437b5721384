/*
 * Shows orders in five tabs by status. Each tab is an OrderListFragment built with its tab index
 * as its type. "id" chooses the first tab shown. The first three tabs show order counts as badges,
 * taken first from the home page's data when it is sent and fetched again from the server on each
 * "badge" event.
 */
package com.renvafen.home.activity.order;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.bean.HomePriceBean;
import com.renvafen.home.fragment.OrderListFragment;
import com.renvafen.network.Net;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BaseActivity;
import com.galrito.base.TipViewType;
import com.galrito.net.HttpCallBack;
import com.galrito.viewpager.BaseFmtAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理：按状态分页的订单列表。The tab index is each OrderListFragment's type; "id" picks the
 * first tab shown. The first three tabs carry the order counts as badges.
 */
@Route(path = "/order/OrderListActivity")
public class OrderListActivity extends BaseActivity {

    @BindView(R2.id.tablayout)
    SlidingScaleTabLayout tablayout;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;

    @Autowired
    public int id;

    /**
     * The home page's counts, when it sent them (it may send null).
     */
    @Autowired
    public HomePriceBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.order_list_tab_activity;
    }

    @Override
    protected void processLogic() {
        setTopBar("订单管理");
        setImmersionBar(R.color.whiteColor, true);

        String[] titles = {"待接单", "待配送", "配送中", "已完成", "已取消"};
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            fragments.add(OrderListFragment.show(i));
        }
        // A limit equal to the page count keeps all five fragments alive, so switching tabs does
        // not rebuild them.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(new BaseFmtAdapter(getSupportFragmentManager(), fragments, null));
        tablayout.setViewPager(viewpager, titles);
        // Only ids 1 to 4 move the pager. 0 is already the first tab, and an out-of-range id such
        // as 7 is ignored.
        if (id > 0 && id < titles.length) {
            viewpager.setCurrentItem(id);
        }

        if (data != null) {
            setBadge(data);
        }
        // Every list load posts "badge", so the counts follow the lists.
        LiveEventBus.get("badge", String.class).observe(this, s -> getOrderStatis());
    }

    private void getOrderStatis() {
        // The store id and token are sent. Only success updates the badges, and a failed request
        // leaves them as they were.
        Net.<HomePriceBean>post("index/getOrderStatis")
                .params("store_id", UserUtils.getStoreId())
                .params("token", UserUtils.getToken())
                .execute(new HttpCallBack<HomePriceBean>(this, TipViewType.NULL) {
                    @Override
                    public void onSuccess(HomePriceBean bean) {
                        setBadge(bean);
                    }
                });
    }

    private void setBadge(HomePriceBean bean) {
        // The counts line up with the first three titles in order: 待接单, 待配送, 配送中. Example: jd 3,
        // dps 0 and ps 1 give tab 0 a badge of 3, no badge on tab 1 and a badge of 1 on tab 2. Any
        // count of zero or below hides its badge.
        int[] counts = {bean.getJd_num(), bean.getDps_num(), bean.getPs_num()};
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0) {
                tablayout.showMsg(i, counts[i]);
            } else {
                tablayout.hideMsg(i);
            }
        }
    }
}
