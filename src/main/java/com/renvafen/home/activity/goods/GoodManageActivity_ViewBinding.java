/*
 * Wires GoodManageActivity's tab layout, pager and search label from a root view, and sends clicks
 * on the submit button and the search frame to onViewClicked through ButterKnife debouncing
 * listeners. unbind reverses all of this once.
 */
package com.renvafen.home.activity.goods;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.renvafen.home.R;

public class GoodManageActivity_ViewBinding implements Unbinder {
  private GoodManageActivity target;

  private View viewBtSub;

  private View viewFlSearch;

  /**
   * Uses the window's decor view as the root, so the content view must already be set or the
   * required-view lookups fail.
   */
  public GoodManageActivity_ViewBinding(GoodManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodManageActivity_ViewBinding(final GoodManageActivity target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingScaleTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The clicked views are kept in fields only so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.bt_sub, "method 'onViewClicked'");
    viewBtSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_search, "method 'onViewClicked'");
    viewFlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GoodManageActivity target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewpager = null;
    target.tvSearch = null;

    viewBtSub.setOnClickListener(null);
    viewBtSub = null;
    viewFlSearch.setOnClickListener(null);
    viewFlSearch = null;
  }
}
