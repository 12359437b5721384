/*
 * Connects a CommListBottom to its layout by filling the list and title fields and sending clicks
 * on the cancel area to onViewClicked. unbind clears all of these and may run only once.
 */
package com.renvafen.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class CommListBottom_ViewBinding implements Unbinder {
    private CommListBottom target;

    private View view7f0b;

    /**
     * Uses the popup itself as the root for the view lookups below.
     */
    public CommListBottom_ViewBinding(CommListBottom target) {
        this(target, target);
    }

    public CommListBottom_ViewBinding(final CommListBottom target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field in the quoted text, if the id is absent or
        // has the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The cancel area is looked up only to attach a click listener and is kept in view7f0b so
        // that unbind can detach it.
        view = Utils.findRequiredView(source, R.id.layout_cancle, "method 'onViewClicked'");
        view7f0b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommListBottom target = this.target;
        // A second unbind call throws here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvTitle = null;

        // The listener is removed before the reference is dropped, so the view no longer calls
        // back into the popup.
        view7f0b.setOnClickListener(null);
        view7f0b = null;
    }
}
