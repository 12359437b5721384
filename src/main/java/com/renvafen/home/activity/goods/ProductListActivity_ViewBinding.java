/*
 * Wires ProductListActivity's list, refresh layout and two filter labels from a root view. It
 * routes clicks on the community row, the category row and the submit button to onViewClicked
 * through ButterKnife debouncing listeners. unbind clears the fields and detaches all three
 * listeners, once only.
 */
package com.renvafen.home.activity.goods;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  private View viewRlAll;

  private View viewRlClassify;

  private View viewBtSub;

  /**
   * Defaults the root to the window's decor view, so the layout must be set before binding or the
   * required lookups fail.
   */
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the click listeners below can capture it.
   */
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    // Each click view is found as required, and a missing id fails at bind time rather than on
    // click.
    view = Utils.findRequiredView(source, R.id.rl_all, "method 'onViewClicked'");
    // Held so unbind can remove the listener later.
    viewRlAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_classify, "method 'onViewClicked'");
    viewRlClassify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The submit button shares onViewClicked with the two rows, which dispatches on the view id.
    view = Utils.findRequiredView(source, R.id.bt_sub, "method 'onViewClicked'");
    viewBtSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvAll = null;
    target.tvClassify = null;

    // Listeners are removed before the references are dropped, so later clicks no longer reach the
    // activity.
    viewRlAll.setOnClickListener(null);
    viewRlAll = null;
    viewRlClassify.setOnClickListener(null);
    viewRlClassify = null;
    viewBtSub.setOnClickListener(null);
    viewBtSub = null;
  }
}
