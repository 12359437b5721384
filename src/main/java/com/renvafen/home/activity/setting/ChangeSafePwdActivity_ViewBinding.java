/*
 * Finds the change-password screen's eight views by id under a root view and assigns them to the
 * activity's fields. unbind nulls all eight again. findRequiredViewAsType receives a field
 * description that it uses in its error when a view is missing or has the wrong type, so the
 * layout has to contain every id listed here. The one-argument constructor uses the window's decor
 * view as the root, so the activity's layout must already be set when it runs.
 */
package com.renvafen.home.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class ChangeSafePwdActivity_ViewBinding implements Unbinder {
  private ChangeSafePwdActivity target;

  public ChangeSafePwdActivity_ViewBinding(ChangeSafePwdActivity target) {
    // Delegates to the two-argument constructor with the decor view, so there is a single lookup
    // path for both entry points.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeSafePwdActivity_ViewBinding(ChangeSafePwdActivity target, View source) {
    this.target = target;

    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    target.ivPwdOk = Utils.findRequiredViewAsType(source, R.id.iv_pwd_ok, "field 'ivPwdOk'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvStatusError = Utils.findRequiredViewAsType(source, R.id.tv_status_error, "field 'tvStatusError'", TextView.class);
    target.llPwdError = Utils.findRequiredViewAsType(source, R.id.ll_pwd_error, "field 'llPwdError'", LinearLayout.class);
    target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeSafePwdActivity target = this.target;
    // A second unbind call fails fast here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to these views after unbind.
    target.etPwd = null;
    target.etPwd2 = null;
    target.ivPwdOk = null;
    target.tvStatus = null;
    target.tvSubmit = null;
    target.tvStatusError = null;
    target.llPwdError = null;
    target.etOldPwd = null;
  }
}
