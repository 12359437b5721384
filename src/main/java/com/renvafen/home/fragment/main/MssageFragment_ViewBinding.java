/*
 * Butter Knife binding for MssageFragment. The constructor finds the tab layout and pager in the
 * given root view and assigns them to the fragment's fields, failing if either is missing or has
 * another type. unbind clears both fields and throws if it is called a second time.
 */
package com.renvafen.home.fragment.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.renvafen.home.R;

public class MssageFragment_ViewBinding implements Unbinder {
  private MssageFragment target;

  public MssageFragment_ViewBinding(MssageFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingScaleTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MssageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
  }
}
