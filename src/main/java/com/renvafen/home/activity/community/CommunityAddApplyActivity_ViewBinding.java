/*
 * Assigns CommunityAddApplyActivity's two images, three text inputs and submit button from a
 * source view, and nulls them in unbind. The activity's click and text streams are built on these
 * fields, so binding has to finish before those streams are set up.
 */
package com.renvafen.home.activity.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class CommunityAddApplyActivity_ViewBinding implements Unbinder {
  private CommunityAddApplyActivity target;

  public CommunityAddApplyActivity_ViewBinding(CommunityAddApplyActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityAddApplyActivity_ViewBinding(CommunityAddApplyActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not of
    // the given class.
    target.etMerchantName = Utils.findRequiredViewAsType(source, R.id.et_merchant_name, "field 'etMerchantName'", EditText.class);
    target.etMerchantBusiness = Utils.findRequiredViewAsType(source, R.id.et_merchant_business, "field 'etMerchantBusiness'", EditText.class);
    target.ivUpload1 = Utils.findRequiredViewAsType(source, R.id.iv_upload_1, "field 'ivUpload1'", ImageView.class);
    target.ivUpload2 = Utils.findRequiredViewAsType(source, R.id.iv_upload_2, "field 'ivUpload2'", ImageView.class);
    target.etMerchantMobile = Utils.findRequiredViewAsType(source, R.id.et_merchant_mobile, "field 'etMerchantMobile'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunityAddApplyActivity target = this.target;
    // Clearing twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMerchantName = null;
    target.etMerchantBusiness = null;
    target.ivUpload1 = null;
    target.ivUpload2 = null;
    target.etMerchantMobile = null;
    target.tvSubmit = null;
  }
}
