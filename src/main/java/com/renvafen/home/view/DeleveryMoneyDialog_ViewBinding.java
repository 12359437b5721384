/*
 * Connects a DeleveryMoneyDialog to its layout by filling the title, list, amount input and
 * confirm-button fields. It sends clicks on the confirm button and on the close icon to
 * onViewClicked. unbind clears every field and listener and may run only once.
 */
package com.renvafen.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.galrito.view.DecimalEditText;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class DeleveryMoneyDialog_ViewBinding implements Unbinder {
    private DeleveryMoneyDialog target;

    private View view3f8;

    private View view211;

    /**
     * Uses the dialog itself as the root for every lookup.
     */
    public DeleveryMoneyDialog_ViewBinding(DeleveryMoneyDialog target) {
        this(target, target);
    }

    public DeleveryMoneyDialog_ViewBinding(final DeleveryMoneyDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field in the quoted text, if the id is missing
        // or has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", DecimalEditText.class);
        // The confirm button is both a field and a click target, so it is found once, cast into
        // confirmButton and also kept in view3f8 for unbinding.
        view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
        target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", QMUIRoundButton.class);
        view3f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close icon is only a click target and has no field; view211 keeps it so that unbind
        // can detach the listener.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeleveryMoneyDialog target = this.target;
        // A second unbind call throws here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.etMoney = null;
        target.confirmButton = null;

        // Both click listeners are removed so that the views stop calling into the dialog after
        // unbinding.
        view3f8.setOnClickListener(null);
        view3f8 = null;
        view211.setOnClickListener(null);
        view211 = null;
    }
}
