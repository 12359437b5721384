/*
 * Fills CommunityAddActivity's view fields by looking up each layout id in a source view, and
 * clears them again on unbind. Every lookup is required, so the layout must already be set when
 * this is constructed.
 */
package com.renvafen.home.activity.community;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityAddActivity_ViewBinding implements Unbinder {
  private CommunityAddActivity target;

  public CommunityAddActivity_ViewBinding(CommunityAddActivity target) {
    // With no source given, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityAddActivity_ViewBinding(CommunityAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType casts the view found for the id to the given class. The quoted text
    // names the field in the error raised when the view is missing or of another type.
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvChooseProvince = Utils.findRequiredViewAsType(source, R.id.tv_choose_province, "field 'tvChooseProvince'", TextView.class);
    target.rlProvince = Utils.findRequiredViewAsType(source, R.id.rl_province, "field 'rlProvince'", RelativeLayout.class);
    target.tvChooseCity = Utils.findRequiredViewAsType(source, R.id.tv_choose_city, "field 'tvChooseCity'", TextView.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    target.tvChooseCounty = Utils.findRequiredViewAsType(source, R.id.tv_choose_county, "field 'tvChooseCounty'", TextView.class);
    target.rlCounty = Utils.findRequiredViewAsType(source, R.id.rl_county, "field 'rlCounty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommunityAddActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rlvList = null;
    target.refreshLayout = null;
    target.tvChooseProvince = null;
    target.rlProvince = null;
    target.tvChooseCity = null;
    target.rlCity = null;
    target.tvChooseCounty = null;
    target.rlCounty = null;
  }
}
