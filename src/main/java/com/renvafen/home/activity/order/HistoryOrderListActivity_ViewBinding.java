/*
 * Binds the history order list activity's recycler view, pick-time text view and total text view
 * from a view tree, and sends debounced clicks on the pick-time view to the activity's
 * onViewClicked. The binding holds the activity and the clicked view until unbind clears both, and
 * unbind may run only once.
 */
package com.renvafen.home.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class HistoryOrderListActivity_ViewBinding implements Unbinder {
  private HistoryOrderListActivity target;

  private View tvPickTimeView;

  public HistoryOrderListActivity_ViewBinding(HistoryOrderListActivity target) {
    // With no explicit source, views are looked up under the window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryOrderListActivity_ViewBinding(final HistoryOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_pick_time, "field 'tvPickTime' and method 'onViewClicked'");
    target.tvPickTime = Utils.castView(view, R.id.tv_pick_time, "field 'tvPickTime'", TextView.class);
    // Kept separately because unbind nulls the activity's field but still needs this view to
    // remove its click listener.
    tvPickTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTotalSmoney = Utils.findRequiredViewAsType(source, R.id.tv_total_smoney, "field 'tvTotalSmoney'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryOrderListActivity target = this.target;
    // The target is nulled right after this check, so a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvPickTime = null;
    target.tvTotalSmoney = null;

    tvPickTimeView.setOnClickListener(null);
    tvPickTimeView = null;
  }
}
