/*
 * Looks up the title bar, list and add button by id in the activity's view tree and stores them in
 * its fields, then sets those fields back to null in unbind.
 */
package com.renvafen.home.activity.setting.printer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jh.titlebar.widget.CommonTitleBar;
import com.renvafen.home.R;

public class PrintSettingListActivity_ViewBinding implements Unbinder {
  private PrintSettingListActivity target;

  public PrintSettingListActivity_ViewBinding(PrintSettingListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PrintSettingListActivity_ViewBinding(PrintSettingListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, naming the
    // field in the message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    PrintSettingListActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvList = null;
    target.tvAdd = null;
  }
}
