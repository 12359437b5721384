/*
 * Binds CommunityApplyListActivity's list and refresh layout from a source view, by default the
 * window's decor view, and nulls both on unbind. A missing view, or one of another type, makes
 * construction fail.
 */
package com.renvafen.home.activity.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityApplyListActivity_ViewBinding implements Unbinder {
  private CommunityApplyListActivity target;

  public CommunityApplyListActivity_ViewBinding(CommunityApplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunityApplyListActivity_ViewBinding(CommunityApplyListActivity target, View source) {
    this.target = target;

    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommunityApplyListActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvList = null;
    target.refreshLayout = null;
  }
}
