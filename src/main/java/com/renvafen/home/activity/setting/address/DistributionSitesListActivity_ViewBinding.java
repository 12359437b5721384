/*
 * Finds the title bar and the list view by id under the activity's window and assigns them to its
 * fields; unbind sets both fields back to null. findRequiredViewAsType throws when a view is
 * missing or has another type.
 */
package com.renvafen.home.activity.setting.address;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jh.titlebar.widget.CommonTitleBar;
import com.renvafen.home.R;

public class DistributionSitesListActivity_ViewBinding implements Unbinder {
  private DistributionSitesListActivity target;

  @UiThread
  public DistributionSitesListActivity_ViewBinding(DistributionSitesListActivity target) {
    // The window's decor view serves as the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionSitesListActivity_ViewBinding(DistributionSitesListActivity target,
      View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DistributionSitesListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvList = null;
  }
}
