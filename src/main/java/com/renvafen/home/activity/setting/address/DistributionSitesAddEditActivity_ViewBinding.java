/*
 * Connects DistributionSitesAddEditActivity's eight view fields to views in its layout, and clears
 * them on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument one searches the given root. Each field is looked up by id and must be a view of
 * the declared type.
 */
package com.renvafen.home.activity.setting.address;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class DistributionSitesAddEditActivity_ViewBinding implements Unbinder {
  private DistributionSitesAddEditActivity target;

  @UiThread
  public DistributionSitesAddEditActivity_ViewBinding(DistributionSitesAddEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionSitesAddEditActivity_ViewBinding(DistributionSitesAddEditActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view's class does not match, naming the
    // field in the message.
    target.etPrinterName = Utils.findRequiredViewAsType(source, R.id.et_printer_name, "field 'etPrinterName'", EditText.class);
    target.tvPrinterType = Utils.findRequiredViewAsType(source, R.id.tv_printer_type, "field 'tvPrinterType'", TextView.class);
    // The phone and details inputs are typed as AppCompatEditText, matching the activity's fields,
    // so a layout view of another class fails here.
    target.tvPrinterPort = Utils.findRequiredViewAsType(source, R.id.tv_printer_port, "field 'tvPrinterPort'", AppCompatEditText.class);
    target.tvPrinterCount = Utils.findRequiredViewAsType(source, R.id.tv_printer_count, "field 'tvPrinterCount'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", AppCompatEditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.llChoosePub = Utils.findRequiredViewAsType(source, R.id.ll_choose_pub, "field 'llChoosePub'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionSitesAddEditActivity target = this.target;
    // Because target is cleared just below, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight bound view fields are nulled; other activity state is left untouched.
    target.etPrinterName = null;
    target.tvPrinterType = null;
    target.tvPrinterPort = null;
    target.tvPrinterCount = null;
    target.tvDetail = null;
    target.tvAdd = null;
    target.container = null;
    target.llChoosePub = null;
  }
}
