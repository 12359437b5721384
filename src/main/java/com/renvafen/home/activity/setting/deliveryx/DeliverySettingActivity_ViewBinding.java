/*
 * Finds the list view by id under the activity's window decor view and assigns it to recyclerView;
 * unbind sets it back to null.
 */
package com.renvafen.home.activity.setting.deliveryx;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class DeliverySettingActivity_ViewBinding implements Unbinder {
  private DeliverySettingActivity target;

  @UiThread
  public DeliverySettingActivity_ViewBinding(DeliverySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverySettingActivity_ViewBinding(DeliverySettingActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliverySettingActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
