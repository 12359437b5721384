/*
 * Wires an AddDeliveryPopView to its layout. The constructor looks up five required views by id
 * and casts them into the popup's fields. It also attaches click listeners on close, order and
 * save that forward to onViewClicked, and keeps those three views so unbind can detach their
 * listeners and clear every field. unbind works once: a second call throws IllegalStateException.
 */
package com.renvafen.home.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.galrito.widge.ClearEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AddDeliveryPopView_ViewBinding implements Unbinder {
  private AddDeliveryPopView target;

  private View viewIvClose;

  private View viewBtOrder;

  private View viewBtSave;

  public AddDeliveryPopView_ViewBinding(AddDeliveryPopView target) {
    // The popup serves as both the target and the view tree searched for ids.
    this(target, target);
  }

  public AddDeliveryPopView_ViewBinding(final AddDeliveryPopView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted string names the field in that message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.btAdd = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'btAdd'", QMUIRoundButton.class);
    target.btGetCode = Utils.findRequiredViewAsType(source, R.id.bt_getCode, "field 'btGetCode'", QMUIRoundButton.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order, "method 'onViewClicked'");
    viewBtOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    viewBtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeliveryPopView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above instead of touching
    // cleared fields.
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.btAdd = null;
    target.btGetCode = null;
    target.etCode = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewBtOrder.setOnClickListener(null);
    viewBtOrder = null;
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
  }
}
