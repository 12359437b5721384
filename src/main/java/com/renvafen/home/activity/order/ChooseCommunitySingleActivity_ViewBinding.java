/*
 * Binds ChooseCommunitySingleActivity's result list, no-result text, search box and search
 * container to views found by id, and clears all four in unbind. The one-argument constructor
 * searches the window's decor view; the two-argument one searches the given view.
 */
package com.renvafen.home.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ChooseCommunitySingleActivity_ViewBinding implements Unbinder {
  private ChooseCommunitySingleActivity target;

  public ChooseCommunitySingleActivity_ViewBinding(ChooseCommunitySingleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCommunitySingleActivity_ViewBinding(ChooseCommunitySingleActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, naming the field that
    // failed.
    target.rlvResult = Utils.findRequiredViewAsType(source, R.id.rlv_result, "field 'rlvResult'", RecyclerView.class);
    target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.qlSearch = Utils.findRequiredViewAsType(source, R.id.ql_search, "field 'qlSearch'", QMUIRoundLinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseCommunitySingleActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.rlvResult = null;
    target.tvNoResult = null;
    target.etSearch = null;
    target.qlSearch = null;
  }
}
