/*
 * Looks up the nine views of the account edit screen under a root view and stores them in the
 * activity's fields, then clears those fields again on unbind. Construction must come after the
 * layout is inflated, because every lookup is required. Unbind may run only once per instance.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AliAccountEditActivity_ViewBinding implements Unbinder {
  private AliAccountEditActivity target;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity layout.
   */
  public AliAccountEditActivity_ViewBinding(AliAccountEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AliAccountEditActivity_ViewBinding(AliAccountEditActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error message.
    target.etAliAccount = Utils.findRequiredViewAsType(source, R.id.et_ali_account, "field 'etAliAccount'", EditText.class);
    target.etAliRealname = Utils.findRequiredViewAsType(source, R.id.et_ali_realname, "field 'etAliRealname'", EditText.class);
    target.etAliMobile = Utils.findRequiredViewAsType(source, R.id.et_ali_mobile, "field 'etAliMobile'", EditText.class);
    target.etAliCode = Utils.findRequiredViewAsType(source, R.id.et_ali_code, "field 'etAliCode'", EditText.class);
    target.ivAlipayCode = Utils.findRequiredViewAsType(source, R.id.iv_alipay_code, "field 'ivAlipayCode'", ImageView.class);
    target.llAlipayCode = Utils.findRequiredViewAsType(source, R.id.ll_alipay_code, "field 'llAlipayCode'", LinearLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.btGetCode = Utils.findRequiredViewAsType(source, R.id.bt_getCode, "field 'btGetCode'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    AliAccountEditActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object itself lives on.
    target.etAliAccount = null;
    target.etAliRealname = null;
    target.etAliMobile = null;
    target.etAliCode = null;
    target.ivAlipayCode = null;
    target.llAlipayCode = null;
    target.tvSubmit = null;
    target.tvTips = null;
    target.btGetCode = null;
  }
}
