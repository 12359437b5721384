/*
 * Looks up the search field and the indexed list by id in the activity's decor view and assigns
 * them to the activity's fields. findRequiredViewAsType throws if a view is missing or has another
 * type. unbind sets both fields back to null, and it may run only once.
 */
package com.renvafen.home.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvafen.home.R;

import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Binds the search field and the indexed list of ChangePubActivity.
 */
public class ChangePubActivity_ViewBinding implements Unbinder {
  private ChangePubActivity target;

  public ChangePubActivity_ViewBinding(ChangePubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePubActivity_ViewBinding(ChangePubActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
  }

  @Override
  public void unbind() {
    ChangePubActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.indexableLayout = null;
  }
}
