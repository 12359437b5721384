/*
 * Binds ChangeCashBankDialog's recycler view field and puts a debounced click listener on the
 * close icon that forwards to onViewClicked. unbind clears both and throws IllegalStateException
 * if called again.
 */
package com.renvafen.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class ChangeCashBankDialog_ViewBinding implements Unbinder {
  private ChangeCashBankDialog target;

  private View viewIvClose;

  public ChangeCashBankDialog_ViewBinding(ChangeCashBankDialog target) {
    this(target, target);
  }

  public ChangeCashBankDialog_ViewBinding(final ChangeCashBankDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeCashBankDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
