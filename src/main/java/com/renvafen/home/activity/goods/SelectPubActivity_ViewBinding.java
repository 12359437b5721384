/*
 * Binds SelectPubActivity's view fields from a root view and routes clicks on the submit button,
 * select-all row and edit area to onViewClicked. unbind reverses both the fields and the
 * listeners. The one-argument constructor uses the window's decor view as the root. Each lookup is
 * required, so a missing id fails when binding.
 */
package com.renvafen.home.activity.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.galrito.widge.ClearEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class SelectPubActivity_ViewBinding implements Unbinder {
  private SelectPubActivity target;

  /**
   * Each clickable view is kept here so unbind can detach its listener.
   */
  private View btSubView;

  private View llAllView;

  private View layoutEditView;

  public SelectPubActivity_ViewBinding(SelectPubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPubActivity_ViewBinding(final SelectPubActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_sub, "field 'btSub' and method 'onViewClicked'");
    target.btSub = Utils.castView(view, R.id.bt_sub, "field 'btSub'", QMUIRoundButton.class);
    btSubView = view;
    // Debouncing drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutSingle = Utils.findRequiredViewAsType(source, R.id.layout_single, "field 'layoutSingle'", LinearLayout.class);
    // layout_edit gets only a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.layout_edit, "method 'onViewClicked'");
    layoutEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPubActivity target = this.target;
    // A second unbind throws; target is cleared first so the check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rbAll = null;
    target.etSearch = null;
    target.btSub = null;
    target.llAll = null;
    target.layoutSingle = null;

    btSubView.setOnClickListener(null);
    btSubView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    layoutEditView.setOnClickListener(null);
    layoutEditView = null;
  }
}
