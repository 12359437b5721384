/*
 * Wires an OrderReceiptDialog's recyclerView field and sends clicks on the close icon and the
 * confirm button to its onViewClicked. The one-argument constructor uses the dialog itself as the
 * root to search. The two clicked views are kept so unbind can detach their listeners. unbind may
 * run only once: a second call finds target already cleared and throws.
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

public class OrderReceiptDialog_ViewBinding implements Unbinder {
    private OrderReceiptDialog target;

    private View view6b5;
    private View view700;

    @UiThread
    public OrderReceiptDialog_ViewBinding(OrderReceiptDialog target) {
        this(target, target);
    }

    @UiThread
    public OrderReceiptDialog_ViewBinding(final OrderReceiptDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not under source, so the layout must contain
        // recyclerView, iv_close and btn_confirm.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view6b5 = view;
        // The debouncing listener keeps a rapid double tap from reaching onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        view700 = view;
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
        OrderReceiptDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later call to unbind hits the check above.
        this.target = null;

        target.recyclerView = null;

        view6b5.setOnClickListener(null);
        view6b5 = null;
        view700.setOnClickListener(null);
        view700 = null;
    }
}
