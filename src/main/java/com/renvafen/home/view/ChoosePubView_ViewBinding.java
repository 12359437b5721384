/*
 * Connects a ChoosePubView to its inflated layout by filling the rlvCommunity field and sending
 * clicks on the choose icon to onViewClicked. unbind reverses both steps and may run only once.
 */
package com.renvafen.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class ChoosePubView_ViewBinding implements Unbinder {
    private ChoosePubView target;

    private View view4c3;

    public ChoosePubView_ViewBinding(final ChoosePubView target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from source or has the wrong type; the quoted text names the
        // field in that error.
        target.rlvCommunity = Utils.findRequiredViewAsType(source, R.id.rlv_community, "field 'rlvCommunity'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_choose_community, "method 'onViewClicked'");
        view4c3 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // navigates only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChoosePubView target = this.target;
        // target is nulled on the first call, so a second unbind fails here instead of touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvCommunity = null;

        view4c3.setOnClickListener(null);
        view4c3 = null;
    }
}
