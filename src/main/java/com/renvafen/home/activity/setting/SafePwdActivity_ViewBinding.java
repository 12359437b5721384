/*
 * Finds the safe-password menu's two rows by id under a root view and stores them in the
 * activity's fields, then sets both back to null on unbind. The one-argument constructor uses the
 * window's decor view as the root, and findRequiredViewAsType uses the field description in its
 * error when a row is missing from the layout or has the wrong type.
 */
package com.renvafen.home.activity.setting;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class SafePwdActivity_ViewBinding implements Unbinder {
  private SafePwdActivity target;

  public SafePwdActivity_ViewBinding(SafePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SafePwdActivity_ViewBinding(SafePwdActivity target, View source) {
    this.target = target;

    target.llPayPwd = Utils.findRequiredViewAsType(source, R.id.ll_pay_pwd, "field 'llPayPwd'", LinearLayout.class);
    target.llFindPwd = Utils.findRequiredViewAsType(source, R.id.ll_find_pwd, "field 'llFindPwd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SafePwdActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPayPwd = null;
    target.llFindPwd = null;
  }
}
