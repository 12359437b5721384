/*
 * Binds the ten view fields of a SettingActivity to views found by id under a root view, and sets
 * them back to null on unbind. The one-argument constructor uses the window's decor view as root,
 * so it must run after the content view is set. unbind may be called only once.
 */
package com.renvafen.home.activity.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is of another type, and the error
    // message names the field.
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.llSetPwd = Utils.findRequiredViewAsType(source, R.id.ll_set_pwd, "field 'llSetPwd'", LinearLayout.class);
    target.llDistribution = Utils.findRequiredViewAsType(source, R.id.ll_distribution, "field 'llDistribution'", LinearLayout.class);
    target.llDistributionAdr = Utils.findRequiredViewAsType(source, R.id.ll_distribution_adr, "field 'llDistributionAdr'", LinearLayout.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
    target.llHelp = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.llClenCache = Utils.findRequiredViewAsType(source, R.id.ll_clen_cache, "field 'llClenCache'", LinearLayout.class);
    target.ll_admin = Utils.findRequiredViewAsType(source, R.id.ll_admin, "field 'll_admin'", LinearLayout.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this instance counts as unbound from here on.
    this.target = null;

    target.llAccount = null;
    target.llSetPwd = null;
    target.llDistribution = null;
    target.llDistributionAdr = null;
    target.llPrint = null;
    target.llHelp = null;
    target.tvCache = null;
    target.llClenCache = null;
    target.ll_admin = null;
    target.tvLogout = null;
  }
}
