/*
 * Looks up the refresh layout and the picture grid by id in the activity's decor view and assigns
 * them to SelectPicActivity's fields. A missing view, or one of another type, makes
 * findRequiredViewAsType throw with the field name in its message.
 */
package com.renvafen.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout and the picture grid of SelectPicActivity.
 */
public class SelectPicActivity_ViewBinding implements Unbinder {
  private SelectPicActivity target;

  public SelectPicActivity_ViewBinding(SelectPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPicActivity_ViewBinding(SelectPicActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPicActivity target = this.target;
    // unbind may run only once. Because target is cleared before the fields, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields become null, so the activity must not touch them after unbinding.
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
