/*
 * Connects HomeFragment's twelve annotated fields to views in the inflated layout and sends taps
 * on eight shortcut views to onViewClicked. The constructor finds each view by id and fails at
 * once if one is missing or has the wrong type, so the layout and the fragment's fields must
 * agree. The shortcut views have no field in the fragment; they are kept here so unbind can detach
 * their listeners. unbind clears the target reference, every bound field and every listener, and
 * it can run only once.
 */
package com.renvafen.home.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gongwen.marqueen.SimpleMarqueeView;
import com.renvafen.home.R;
import com.renvafen.home.widget.NumberTextView.NumberRunningTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Click-only views kept so unbind can remove their listeners; the fragment holds no reference to
   * them.
   */
  private View tvOrderAllView;

  private View llOrderDaijieView;

  private View llOrderDaipeiView;

  private View llOrderPeisongView;

  private View llGoodsFmView;

  private View llOrderFmView;

  private View llCmFmView;

  private View llAccountFmView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.simpleMarqueeView = Utils.findRequiredViewAsType(source, R.id.simpleMarqueeView, "field 'simpleMarqueeView'", SimpleMarqueeView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", NumberRunningTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.tvPubName = Utils.findRequiredViewAsType(source, R.id.tv_pub_name, "field 'tvPubName'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.layoutMessage = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'layoutMessage'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPendMoney = Utils.findRequiredViewAsType(source, R.id.tv_pend_money, "field 'tvPendMoney'", TextView.class);
    target.tvWaitOrder = Utils.findRequiredViewAsType(source, R.id.tv_wait_order, "field 'tvWaitOrder'", TextView.class);
    target.tvWaitDelivery = Utils.findRequiredViewAsType(source, R.id.tv_wait_delivery, "field 'tvWaitDelivery'", TextView.class);
    target.tvDelivery = Utils.findRequiredViewAsType(source, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    View view;
    // Each shortcut gets a debouncing listener that forwards to the single onViewClicked, which
    // tells the views apart by id. A repeat tap that arrives before the earlier one has been
    // handled is dropped.
    view = Utils.findRequiredView(source, R.id.tv_order_all, "method 'onViewClicked'");
    tvOrderAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_daijie, "method 'onViewClicked'");
    llOrderDaijieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_daipei, "method 'onViewClicked'");
    llOrderDaipeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_peisong, "method 'onViewClicked'");
    llOrderPeisongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Goods management; onViewClicked opens it only for admins, as it does for the community and
    // clerk shortcuts below.
    view = Utils.findRequiredView(source, R.id.ll_goods_fm, "method 'onViewClicked'");
    llGoodsFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Order management opens for every user, unlike the three management shortcuts around it.
    view = Utils.findRequiredView(source, R.id.ll_order_fm, "method 'onViewClicked'");
    llOrderFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cm_fm, "method 'onViewClicked'");
    llCmFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_fm, "method 'onViewClicked'");
    llAccountFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no reference to the views of the destroyed
    // layout.
    target.simpleMarqueeView = null;
    target.tvMoney = null;
    target.refreshLayout = null;
    target.ivSetting = null;
    target.tvPubName = null;
    target.tvOrderNum = null;
    target.layoutMessage = null;
    target.banner = null;
    target.tvPendMoney = null;
    target.tvWaitOrder = null;
    target.tvWaitDelivery = null;
    target.tvDelivery = null;

    // Removing each listener stops taps from calling into a fragment that is no longer bound.
    tvOrderAllView.setOnClickListener(null);
    tvOrderAllView = null;
    llOrderDaijieView.setOnClickListener(null);
    llOrderDaijieView = null;
    llOrderDaipeiView.setOnClickListener(null);
    llOrderDaipeiView = null;
    llOrderPeisongView.setOnClickListener(null);
    llOrderPeisongView = null;
    llGoodsFmView.setOnClickListener(null);
    llGoodsFmView = null;
    llOrderFmView.setOnClickListener(null);
    llOrderFmView = null;
    llCmFmView.setOnClickListener(null);
    llCmFmView = null;
    llAccountFmView.setOnClickListener(null);
    llAccountFmView = null;
  }
}
