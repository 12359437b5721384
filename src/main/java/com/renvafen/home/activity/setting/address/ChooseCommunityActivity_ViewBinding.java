/*
 * Connects ChooseCommunityActivity's six view fields to views in its layout and disconnects them
 * again. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches a given root. unbind nulls the same fields and may run only once per binding.
 */
package com.renvafen.home.activity.setting.address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ChooseCommunityActivity_ViewBinding implements Unbinder {
  private ChooseCommunityActivity target;

  @UiThread
  public ChooseCommunityActivity_ViewBinding(ChooseCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCommunityActivity_ViewBinding(ChooseCommunityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another type, and the
    // quoted field name appears in that error.
    target.rlvResult = Utils.findRequiredViewAsType(source, R.id.rlv_result, "field 'rlvResult'", RecyclerView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.qlSearch = Utils.findRequiredViewAsType(source, R.id.ql_search, "field 'qlSearch'", QMUIRoundLinearLayout.class);
    target.cbCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCommunityActivity target = this.target;
    // Because target is cleared right after this check, a second unbind fails here instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvResult = null;
    target.tvNoResult = null;
    target.etSearch = null;
    target.qlSearch = null;
    target.cbCheckAll = null;
    target.tvSubmit = null;
  }
}
