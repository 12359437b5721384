/*
 * Binds SelectPubView's rlvCommunity field and sends clicks on iv_choose_community to
 * onViewClicked. The clicked view is kept so unbind can remove its listener. Only the two-argument
 * constructor exists, so the caller supplies the root view to search. unbind clears the field and
 * the listener, and throws if the bindings were already cleared.
 */
package com.renvafen.home.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class SelectPubView_ViewBinding implements Unbinder {
    private SelectPubView target;

    private View view6b8;

    @UiThread
    public SelectPubView_ViewBinding(final SelectPubView target, View source) {
        this.target = target;

        View view;
        // Binding fails at once when either id is missing under source.
        target.rlvCommunity = Utils.findRequiredViewAsType(source, R.id.rlv_community, "field 'rlvCommunity'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_choose_community, "method 'onViewClicked'");
        view6b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPubView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so a repeated unbind throws instead of touching released views.
        this.target = null;

        target.rlvCommunity = null;

        view6b8.setOnClickListener(null);
        view6b8 = null;
    }
}
