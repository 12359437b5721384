/*
 * Binds AddGoodsActivity's view fields and click handling. The constructor finds each view by id
 * under the source view, casts it, and assigns it to the activity field. Six views send their
 * clicks to onViewClicked, and those six are kept in local fields. unbind nulls every activity
 * field and detaches each kept listener, and after that the binding can't be used again.
 */
package com.renvafen.home.activity.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.lihang.ShadowLayout;
import com.galrito.view.DecimalEditText;
import com.galrito.widge.flowlayout.TagFlowLayout;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the binding as already cleared.
   */
  private AddGoodsActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View viewClassify;

  private View viewShowLo;

  private View viewSearch;

  private View viewSpecs;

  private View viewScan;

  private View viewSubmit;

  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvTags = Utils.findRequiredViewAsType(source, R.id.rv_tags, "field 'rvTags'", RecyclerView.class);
    // A view that is both a field and a click target is looked up once. It is cast for the field
    // and also kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tvClassify' and method 'onViewClicked'");
    target.tvClassify = Utils.castView(view, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    viewClassify = view;
    // The debouncing listener ignores taps that come right after one already handled.
    // onViewClicked then adds its own ClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", DecimalEditText.class);
    target.etOrgPrice = Utils.findRequiredViewAsType(source, R.id.et_org_price, "field 'etOrgPrice'", DecimalEditText.class);
    target.tvNameNum = Utils.findRequiredViewAsType(source, R.id.tv_name_num, "field 'tvNameNum'", TextView.class);
    target.etStock = Utils.findRequiredViewAsType(source, R.id.et_stock, "field 'etStock'", EditText.class);
    target.etLimit = Utils.findRequiredViewAsType(source, R.id.et_limit, "field 'etLimit'", EditText.class);
    target.etDetails = Utils.findRequiredViewAsType(source, R.id.et_details, "field 'etDetails'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_show_lo, "field 'tvShowLo' and method 'onViewClicked'");
    target.tvShowLo = Utils.castView(view, R.id.tv_show_lo, "field 'tvShowLo'", TextView.class);
    viewShowLo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvDetailsNum = Utils.findRequiredViewAsType(source, R.id.tv_details_num, "field 'tvDetailsNum'", TextView.class);
    target.etBarCode = Utils.findRequiredViewAsType(source, R.id.etBarCode, "field 'etBarCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerViewDetails = Utils.findRequiredViewAsType(source, R.id.recyclerView_details, "field 'recyclerViewDetails'", RecyclerView.class);
    target.layoutSpecs = Utils.findRequiredViewAsType(source, R.id.layout_specs, "field 'layoutSpecs'", ShadowLayout.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    target.tagFlow = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'tagFlow'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_specs, "field 'tvSpecs' and method 'onViewClicked'");
    target.tvSpecs = Utils.castView(view, R.id.tv_specs, "field 'tvSpecs'", TextView.class);
    viewSpecs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Submit and scan have click handlers only and no activity field, so they are kept only here.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivScan, "method 'onViewClicked'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddGoodsActivity target = this.target;
    // A second unbind fails fast rather than touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rvTags = null;
    target.tvClassify = null;
    target.etName = null;
    target.etPrice = null;
    target.etOrgPrice = null;
    target.tvNameNum = null;
    target.etStock = null;
    target.etLimit = null;
    target.etDetails = null;
    target.tvShowLo = null;
    target.tvDetailsNum = null;
    target.etBarCode = null;
    target.tvSearch = null;
    target.recyclerViewDetails = null;
    target.layoutSpecs = null;
    target.rgStatus = null;
    target.tagFlow = null;
    target.tvSpecs = null;

    // Listeners are cleared so that the views no longer refer back to the activity through these
    // callbacks.
    viewClassify.setOnClickListener(null);
    viewClassify = null;
    viewShowLo.setOnClickListener(null);
    viewShowLo = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewSpecs.setOnClickListener(null);
    viewSpecs = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
  }
}
