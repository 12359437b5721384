/*
 * Butter Knife binding that looks up the rlv_list RecyclerView in the inflated layout and stores
 * it in the fragment's rlvList field. unbind clears that field and the stored target, and it
 * throws on a second call.
 */
package com.renvafen.home.utils.distribution;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class DistributionPeopleFragment_ViewBinding implements Unbinder {
  private DistributionPeopleFragment target;

  public DistributionPeopleFragment_ViewBinding(DistributionPeopleFragment target, View source) {
    this.target = target;

    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DistributionPeopleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvList = null;
  }
}
