/*
 * Finds the activity's RecyclerView by id under a root view and stores it in the activity's field,
 * then clears that field again on unbind. The one-argument constructor uses the window's decor
 * view as the root.
 */
package com.renvafen.home.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class CashAccountActivity_ViewBinding implements Unbinder {
  private CashAccountActivity target;

  public CashAccountActivity_ViewBinding(CashAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashAccountActivity_ViewBinding(CashAccountActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CashAccountActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
