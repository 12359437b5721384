/*
 * Binds the activity's recyclerView field to the view with that id, under either the window's
 * decor view or a given root, and clears it on unbind.
 */
package com.renvafen.home.activity.deliveryclerk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class DeliveryClerkListActivity_ViewBinding implements Unbinder {
  private DeliveryClerkListActivity target;

  public DeliveryClerkListActivity_ViewBinding(DeliveryClerkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryClerkListActivity_ViewBinding(DeliveryClerkListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryClerkListActivity target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
