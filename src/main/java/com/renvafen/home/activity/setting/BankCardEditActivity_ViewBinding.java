/*
 * Binds the bank card edit screen's views into the activity's fields and attaches the bank row's
 * click to onViewClicked. The bank row view is kept in llBankView so that unbind can remove its
 * listener after clearing the fields. Unbind may run only once.
 */
package com.renvafen.home.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class BankCardEditActivity_ViewBinding implements Unbinder {
  private BankCardEditActivity target;

  /**
   * Kept separately because target.llBank is nulled before the listener is removed.
   */
  private View llBankView;

  public BankCardEditActivity_ViewBinding(BankCardEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listener can call back into it.
   */
  public BankCardEditActivity_ViewBinding(final BankCardEditActivity target, View source) {
    this.target = target;

    target.etAliAccount = Utils.findRequiredViewAsType(source, R.id.et_ali_account, "field 'etAliAccount'", EditText.class);
    target.etAliRealname = Utils.findRequiredViewAsType(source, R.id.et_ali_realname, "field 'etAliRealname'", EditText.class);
    target.etAliMobile = Utils.findRequiredViewAsType(source, R.id.et_ali_mobile, "field 'etAliMobile'", EditText.class);
    target.etAliCode = Utils.findRequiredViewAsType(source, R.id.et_ali_code, "field 'etAliCode'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", TextView.class);
    // Looked up as a plain View first, so the same instance can be cast for the field, kept, and
    // given a listener.
    View view = Utils.findRequiredView(source, R.id.ll_bank, "field 'llBank' and method 'onViewClicked'");
    target.llBank = Utils.castView(view, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    llBankView = view;
    // The debouncing listener drops further clicks that arrive before it re-enables, so a quick
    // double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etBranch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'etBranch'", EditText.class);
    target.btGetCode = Utils.findRequiredViewAsType(source, R.id.bt_getCode, "field 'btGetCode'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    BankCardEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAliAccount = null;
    target.etAliRealname = null;
    target.etAliMobile = null;
    target.etAliCode = null;
    target.tvSubmit = null;
    target.etBankName = null;
    target.llBank = null;
    target.etBranch = null;
    target.btGetCode = null;

    // Removing the listener drops its captured reference to the activity.
    llBankView.setOnClickListener(null);
    llBankView = null;
  }
}
