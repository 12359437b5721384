/*
 * Butter Knife binding for DistributionExpressageFragment. The constructor looks up the four views
 * in the inflated layout and stores them in the fragment's fields, and unbind nulls them again.
 * findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.renvafen.home.utils.distribution;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class DistributionExpressageFragment_ViewBinding implements Unbinder {
  private DistributionExpressageFragment target;

  public DistributionExpressageFragment_ViewBinding(DistributionExpressageFragment target,
      View source) {
    this.target = target;

    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etSnCode = Utils.findRequiredViewAsType(source, R.id.et_sn_code, "field 'etSnCode'", EditText.class);
    target.etPostcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field 'etPostcode'", EditText.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
  }

  @Override
  public void unbind() {
    DistributionExpressageFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
    target.etSnCode = null;
    target.etPostcode = null;
    target.etMsg = null;
  }
}
