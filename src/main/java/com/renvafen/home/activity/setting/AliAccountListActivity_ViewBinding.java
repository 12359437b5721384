/*
 * Binds the account list's RecyclerView into the activity's rlvList field and clears it on unbind.
 * Binding must follow layout inflation because the view is required, and unbind may run only once.
 */
package com.renvafen.home.activity.setting;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class AliAccountListActivity_ViewBinding implements Unbinder {
  private AliAccountListActivity target;

  public AliAccountListActivity_ViewBinding(AliAccountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AliAccountListActivity_ViewBinding(AliAccountListActivity target, View source) {
    this.target = target;

    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AliAccountListActivity target = this.target;
    // Throws on a repeated unbind rather than ignoring it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvList = null;
  }
}
