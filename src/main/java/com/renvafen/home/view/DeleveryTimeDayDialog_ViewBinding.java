/*
 * Connects a DeleveryTimeDayDialog to its layout by filling two icon fields and two label fields.
 * It routes the close, confirm, and two day-row clicks to onViewClicked, which tells them apart by
 * view id. unbind detaches all four listeners, clears the fields and may run only once.
 */
package com.renvafen.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;

public class DeleveryTimeDayDialog_ViewBinding implements Unbinder {
    private DeleveryTimeDayDialog target;

    private View view211;

    private View view3f8;

    private View view606;

    private View view607;

    /**
     * Uses the dialog itself as the root for every lookup.
     */
    public DeleveryTimeDayDialog_ViewBinding(DeleveryTimeDayDialog target) {
        this(target, target);
    }

    public DeleveryTimeDayDialog_ViewBinding(final DeleveryTimeDayDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field in the quoted text, if the id is absent or
        // the view is of the wrong type.
        target.ivToday = Utils.findRequiredViewAsType(source, R.id.iv_today, "field 'ivToday'", ImageView.class);
        target.ivTomorrow = Utils.findRequiredViewAsType(source, R.id.iv_tomorrow, "field 'ivTomorrow'", ImageView.class);
        target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
        target.tvTommorow = Utils.findRequiredViewAsType(source, R.id.tv_tommorow, "field 'tvTommorow'", TextView.class);
        // Click-only views have no field; each one is kept in its own member so that unbind can
        // detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view211 = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
        // close or confirm is handled once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onViewClicked'");
        view3f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both day rows share the same handler, and onViewClicked uses the view id to decide
        // whether day 1 or day 2 is chosen.
        view = Utils.findRequiredView(source, R.id.ql_today, "method 'onViewClicked'");
        view606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ql_tomorrow, "method 'onViewClicked'");
        view607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeleveryTimeDayDialog target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivToday = null;
        target.ivTomorrow = null;
        target.tvToday = null;
        target.tvTommorow = null;

        // Each listener is removed before its reference is dropped, so the four views no longer
        // call back into the dialog.
        view211.setOnClickListener(null);
        view211 = null;
        view3f8.setOnClickListener(null);
        view3f8 = null;
        view606.setOnClickListener(null);
        view606 = null;
        view607.setOnClickListener(null);
        view607 = null;
    }
}
