/*
 * Looks up the seven form views of PrinterAddEditActivity by id in its view tree and assigns them
 * to the activity's fields. unbind sets the same seven fields back to null and allows only one
 * call.
 */
package com.renvafen.home.activity.setting.printer;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class PrinterAddEditActivity_ViewBinding implements Unbinder {
  private PrinterAddEditActivity target;

  public PrinterAddEditActivity_ViewBinding(PrinterAddEditActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PrinterAddEditActivity_ViewBinding(PrinterAddEditActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, naming
    // the field in the message. So the port, password and count views must be AppCompatEditText in
    // the layout.
    target.etPrinterName = Utils.findRequiredViewAsType(source, R.id.et_printer_name, "field 'etPrinterName'", EditText.class);
    target.tvPrinterType = Utils.findRequiredViewAsType(source, R.id.tv_printer_type, "field 'tvPrinterType'", TextView.class);
    target.tvPrinterPort = Utils.findRequiredViewAsType(source, R.id.tv_printer_port, "field 'tvPrinterPort'", AppCompatEditText.class);
    target.tvPrinterPwd = Utils.findRequiredViewAsType(source, R.id.tv_printer_pwd, "field 'tvPrinterPwd'", AppCompatEditText.class);
    target.tvPrinterCount = Utils.findRequiredViewAsType(source, R.id.tv_printer_count, "field 'tvPrinterCount'", AppCompatEditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PrinterAddEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails at the check above instead of clearing
    // the fields again.
    this.target = null;

    target.etPrinterName = null;
    target.tvPrinterType = null;
    target.tvPrinterPort = null;
    target.tvPrinterPwd = null;
    target.tvPrinterCount = null;
    target.tvAdd = null;
    target.container = null;
  }
}
