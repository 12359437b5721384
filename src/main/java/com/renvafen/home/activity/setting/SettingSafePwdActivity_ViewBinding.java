/*
 * Binds the two password fields, the check icon, the status text and the submit button of a
 * SettingSafePwdActivity by id under a root view, defaulting to the window's decor view. unbind
 * sets the fields back to null.
 */
package com.renvafen.home.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class SettingSafePwdActivity_ViewBinding implements Unbinder {
  private SettingSafePwdActivity target;

  @UiThread
  public SettingSafePwdActivity_ViewBinding(SettingSafePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingSafePwdActivity_ViewBinding(SettingSafePwdActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pwd2, "field 'etPwd2'", EditText.class);
    target.ivPwdOk = Utils.findRequiredViewAsType(source, R.id.iv_pwd_ok, "field 'ivPwdOk'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingSafePwdActivity target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etPwd2 = null;
    target.ivPwdOk = null;
    target.tvStatus = null;
    target.tvSubmit = null;
  }
}
