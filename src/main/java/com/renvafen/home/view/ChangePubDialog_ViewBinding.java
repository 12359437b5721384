/*
 * Binds ChangePubDialog's recycler view field and forwards debounced clicks on the close icon to
 * onViewClicked. unbind detaches the listener, clears the field and throws IllegalStateException
 * on a second call.
 */
package com.renvafen.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class ChangePubDialog_ViewBinding implements Unbinder {
  private ChangePubDialog target;

  private View viewIvClose;

  public ChangePubDialog_ViewBinding(ChangePubDialog target) {
    // The dialog itself is the view tree searched for ids.
    this(target, target);
  }

  public ChangePubDialog_ViewBinding(final ChangePubDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws, with the quoted field name in the message.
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
    ChangePubDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}
