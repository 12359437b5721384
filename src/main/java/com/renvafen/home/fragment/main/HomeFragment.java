/*
 * Runs the store's home screen: store name, today's takings and pending amount, order counts by
 * status, a scrolling message strip, a banner, and shortcuts to the order and management screens.
 * Loading goes through HomeFmPresenter. setData takes the home index, saves the store id and asks
 * for prices and order statistics, which are shown by setPriceData and setOrderStatis, while
 * initMarquee shows the message list. The index reloads on pull-to-refresh, on onShow and on
 * retry. The banner is started and stopped in onShow and onHide, and the marquee in onStart and
 * onStop. Goods, community and clerk management open only for admins.
 */
package com.renvafen.home.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.jh.titlebar.utils.ScreenUtils;
import com.renvafen.home.R;
import com.renvafen.home.R2;
import com.renvafen.home.adapter.ImageAdapter;
import com.renvafen.home.bean.HomeBannerBean;
import com.renvafen.home.bean.HomeIndexBean;
import com.renvafen.home.bean.HomePriceBean;
import com.renvafen.home.bean.MessageItemBean;
import com.renvafen.home.presenter.HomeFmPresenter;
import com.renvafen.home.utils.VersionUtils;
import com.renvafen.home.widget.NumberTextView.NumberRunningTextView;
import com.renvafen.network.Utils.UserUtils;
import com.galrito.base.BaseFmt;
import com.galrito.base.TipViewType;
import com.galrito.utils.OpenNotificationUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HomeFragment extends BaseFmt<HomeFmPresenter> {

    @BindView(R2.id.simpleMarqueeView)
    SimpleMarqueeView simpleMarqueeView;
    @BindView(R2.id.tv_money)
    NumberRunningTextView tvMoney;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.iv_setting)
    ImageView ivSetting;
    @BindView(R2.id.tv_pub_name)
    TextView tvPubName;
    @BindView(R2.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R2.id.layout_message)
    LinearLayout layoutMessage;
    @BindView(R2.id.banner)
    Banner banner;
    @BindView(R2.id.tv_pend_money)
    TextView tvPendMoney;
    @BindView(R2.id.tv_wait_order)
    TextView tvWaitOrder;
    @BindView(R2.id.tv_wait_delivery)
    TextView tvWaitDelivery;
    @BindView(R2.id.tv_delivery)
    TextView tvDelivery;

    /**
     * Order statistics from the last setOrderStatis call, passed on to the order list; it is null
     * until that call has run.
     */
    private HomePriceBean orderNumBean;
    private VersionUtils versionUtils;

    public static HomeFragment show() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void processLogic() {
        versionUtils = new VersionUtils(this);
        refreshLayout.setEnableLoadMore(false);
        // A pull only reloads the home index; load-more is switched off just above.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getIndex(TipViewType.NULL);
            }
        });
        //防抖点击事件
        RxView.clicks(ivSetting)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(v -> {
                    // throttleFirst lets the first tap through and drops any more within one
                    // second. Until the home index has loaded the tap is ignored, because the role
                    // sent as is_admin comes from that index.
                    if (mPresenter.getHomeIndex() == null) {
                        return;
                    }
                    withValueActivity("/setting/SettingActivity").withInt("is_admin", mPresenter.getHomeIndex().getRole()).navigation();
                });

        notifyData();

        OpenNotificationUtil.open(activity);
        initBanner();
    }
    public void initBanner() {
        // Height is the screen width less 30dp of margin, scaled by 260/750. On a 1080 px screen
        // at density 3 this gives (1080 - 90) * 260 / 750 = 343 px, with integer division dropping
        // the fraction. Multiplying before dividing keeps the rounding to one step.
        banner.getLayoutParams().height = (ScreenUtils.getScreenWidth(getIviewContext()) - SizeUtils.dp2px(30)) * 260 / 750;
        List<HomeBannerBean> list = new ArrayList();

        list.add(null);
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new ImageAdapter(list))
                .setIndicator(new CircleIndicator(getIviewContext()))
                .start();
    }
    @Override
    public void onHide() {
        super.onHide();
        // Guarded because banner is null once the bindings have been cleared.
        if (banner != null) {
            banner.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (banner != null) {
            banner.destroy();
        }
    }

    /**
     * First load of the home index plus a version check; processLogic calls it once.
     */
    private void notifyData() {
        //获取首页信息
        mPresenter.getIndex(TipViewType.VIEW);
        versionUtils.checkVersion(TipViewType.NULL);
    }

    public void initMarquee(List<MessageItemBean> list) {
        // A null or empty list hides the whole message row rather than leaving an empty strip
        // showing.
        if (list == null || list.isEmpty()) {
            layoutMessage.setVisibility(View.GONE);
            return;
        }
        layoutMessage.setVisibility(View.VISIBLE);
        //设置适配器
        MarqueeFactory<TextView, MessageItemBean> marqueeFactory = new MarqueeFactory<TextView, MessageItemBean>(getIviewContext()) {
            @Override
            protected TextView generateMarqueeItemView(MessageItemBean info) {
                TextView textView = new TextView(mContext);
                textView.setText(info.getContent());
                return textView;
            }
        };
        marqueeFactory.setData(list);
        simpleMarqueeView.setMarqueeFactory(marqueeFactory);
        simpleMarqueeView.startFlipping();
        simpleMarqueeView.setInAnimation(getIviewContext(), R.anim.in_bottom);
        simpleMarqueeView.setOutAnimation(getIviewContext(), R.anim.out_top);
        simpleMarqueeView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View mView, Object mData, int mPosition) {
                // The item's type picks the target. Types 2 and 3 open its url in the web screen,
                // 4 opens the order list, 5 opens the order detail with data_id as a string, and 6
                // and 7 open goods management; any other type does nothing.
                MessageItemBean item = (MessageItemBean) mData;
                switch (item.getType()) {
                    case 2:
                    case 3:
                        withValueActivity("/setting/WebActivity").withString("url", item.getUrl()).navigation();
                        break;
                    case 4:
                        jumpActivity("/order/OrderListActivity");
                        break;
                    case 5:
                        withValueActivity("/order/OrderDetailsActivity").withString("orderId", item.getData_id() + "").navigation();
                        break;
                    case 6:
                    case 7:
                        jumpActivity("/home/GoodManageActivity");
                        break;
                }
            }
        });
    }

    @Override
    protected HomeFmPresenter getPresenter() {
        // Passes refreshLayout as it is at call time; if this runs before the views are bound, the
        // presenter receives null.
        return new HomeFmPresenter(refreshLayout);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Flipping resumes here and stops in onStop, so the marquee is not animated between the
        // two.
        simpleMarqueeView.startFlipping();
    }

    @Override
    public void onShow() {
        super.onShow();
        banner.start();
        // Each time the fragment is shown, the banner restarts and the home index reloads so the
        // figures are current.
        mPresenter.getIndex(TipViewType.NULL);

    }

    @Override
    public void onRetryLoad() {
        super.onRetryLoad();
        mPresenter.getIndex(TipViewType.VIEW);
    }

    @Override
    public void onStop() {
        super.onStop();
        simpleMarqueeView.stopFlipping();
    }

    @Override
    public boolean immersionBarEnabled() {
        return false;
    }

    /**
     * Saves the store id to UserUtils first, because later requests read it from there (the
     * finance screen sends it as store_id). It then asks for this store's prices and order
     * statistics.
     */
    public void setData(HomeIndexBean data) {
        UserUtils.setStoreId(data.getStore_id());
        tvPubName.setText(data.getStore_name());
        mPresenter.getPrice(data.getStore_id());
        mPresenter.getOrderStatis(data.getStore_id());
    }

    @Override
    protected int getStatusViewMarginTop() {
        return 0;
    }

    public void setPriceData(HomePriceBean data) {
        //今日已完成
        tvOrderNum.setText(data.getDay_number());
        //今日进帐
        tvMoney.setContent(data.getIn_money());
        //代收金额
        tvPendMoney.setText(data.getWait_money());
    }

    public void setOrderStatis(HomePriceBean data) {
        // Kept for onViewClicked, which hands it to the order list.
        orderNumBean = data;
        // The + "" turns each count into a String, so the CharSequence setText is used and not an
        // int overload that would treat the number as a resource id.
        tvWaitOrder.setText(data.getJd_num() + "");
        tvWaitDelivery.setText(data.getDps_num() + "");
        tvDelivery.setText(data.getPs_num() + "");
    }

    /**
     * The three order tabs open the same list screen with the stored statistics and an id of 0, 1
     * or 2 for the tab. The goods, community and clerk shortcuts check checkIsAdamin, so a tap
     * from a non-admin does nothing.
     */
    @OnClick({R2.id.tv_order_all, R2.id.ll_order_daijie, R2.id.ll_order_daipei, R2.id.ll_order_peisong, R2.id.ll_goods_fm, R2.id.ll_order_fm, R2.id.ll_cm_fm, R2.id.ll_account_fm})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_order_all) {//全部订单
            withValueActivity("/order/OrderAllListActivity").navigation();
        } else if (view.getId() == R.id.ll_order_daijie) {//待接单
            withValueActivity("/order/OrderListActivity").withParcelable("data", orderNumBean).withInt("id", 0).navigation();
        } else if (view.getId() == R.id.ll_order_daipei) {//待配送
            withValueActivity("/order/OrderListActivity").withParcelable("data", orderNumBean).withInt("id", 1).navigation();
        } else if (view.getId() == R.id.ll_order_peisong) {//配送中
            withValueActivity("/order/OrderListActivity").withParcelable("data", orderNumBean).withInt("id", 2).navigation();
        } else if (view.getId() == R.id.ll_goods_fm) {//商品管理
            if (checkIsAdamin()) {
                jumpActivity("/home/GoodManageActivity");
            }
        } else if (view.getId() == R.id.ll_order_fm) {//订单管理
            jumpActivity("/order/OrderListActivity");
        } else if (view.getId() == R.id.ll_cm_fm) {//小区管理
            if (checkIsAdamin()) {
                jumpActivity("/Community/CommunityManagementActivity");
            }
        } else if (view.getId() == R.id.ll_account_fm) {//店员管理
            if (checkIsAdamin()) {
                jumpActivity("/home/DeliveryClerkListActivity");
            }
        }
    }

    /**
     * Returns UserUtils.isAdmin() unchanged.
     */
    private boolean checkIsAdamin() {
        if (UserUtils.isAdmin()) {
            return true;
        }
        return false;
    }
}
