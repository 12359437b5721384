/*
 * Wires GoodsClassifyActivity's tab layout and RecyclerView from a root view, defaulting to the
 * window's decor view. unbind nulls both fields.
 */
package com.renvafen.home.activity.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.renvafen.home.R;

public class GoodsClassifyActivity_ViewBinding implements Unbinder {
  private GoodsClassifyActivity target;

  public GoodsClassifyActivity_ViewBinding(GoodsClassifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsClassifyActivity_ViewBinding(GoodsClassifyActivity target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", CommonTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsClassifyActivity target = this.target;
    // Throws on a second unbind, since target is cleared after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.recyclerView = null;
  }
}
