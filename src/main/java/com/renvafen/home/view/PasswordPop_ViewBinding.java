/*
 * Binds PasswordPop's vcivCode, btSub and pb fields from the popup's view tree, and sends clicks
 * on bt_sub and iv_close to onViewClicked. bt_sub is both a field and a click target, so the one
 * view that is found is cast for the field and also given the listener. unbind nulls the three
 * fields and detaches both listeners. It throws if called again after target has been cleared.
 */
package com.renvafen.home.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class PasswordPop_ViewBinding implements Unbinder {
    private PasswordPop target;

    private View view8b8;
    private View view6b5;

    @UiThread
    public PasswordPop_ViewBinding(PasswordPop target) {
        this(target, target);
    }

    @UiThread
    public PasswordPop_ViewBinding(final PasswordPop target, View source) {
        this.target = target;

        View view;
        target.vcivCode = Utils.findRequiredViewAsType(source, R.id.vciv_code, "field 'vcivCode'", VerificationCodeInputView.class);
        // A single lookup serves both the field and the method; the description string names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.bt_sub, "field 'btSub' and method 'onViewClicked'");
        // castView checks that the view is a QMUIRoundButton and fails with the given description
        // if it is not.
        target.btSub = Utils.castView(view, R.id.bt_sub, "field 'btSub'", QMUIRoundButton.class);
        view8b8 = view;
        // Setting this listener makes bt_sub clickable, which is why PasswordPop turns
        // clickability off only after binding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view6b5 = view;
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
        PasswordPop target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vcivCode = null;
        target.btSub = null;
        target.pb = null;

        // Detaching the listeners removes the views' references to target.
        view8b8.setOnClickListener(null);
        view8b8 = null;
        view6b5.setOnClickListener(null);
        view6b5 = null;
    }
}
