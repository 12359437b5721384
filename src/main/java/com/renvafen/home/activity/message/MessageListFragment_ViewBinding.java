/*
 * Binds the fragment's recycler view and refresh layout from a given root view and nulls them in
 * unbind. There is no single-argument constructor, so the caller must pass the fragment's inflated
 * view.
 */
package com.renvafen.home.activity.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageListFragment_ViewBinding implements Unbinder {
  private MessageListFragment target;

  public MessageListFragment_ViewBinding(MessageListFragment target, View source) {
    this.target = target;

    // Throws if either id is absent or is the wrong view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageListFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
