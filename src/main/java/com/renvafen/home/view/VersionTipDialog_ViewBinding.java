/*
 * Wires a version popup's views into its fields and click handlers, and undoes that on unbind. The
 * constructor looks up the message text, update button and progress bar, failing if any is
 * missing, and sends clicks on both update and close to the same onViewClicked. Calling unbind a
 * second time throws.
 */
package com.renvafen.home.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvafen.home.R;

/**
 * Binds the message, update button and progress bar; update and close both route to
 * onViewClicked.
 */
public class VersionTipDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as cleared.
     */
    private VersionTipDialog target;

    /**
     * The clicked views are kept so that unbind can detach their listeners.
     */
    private View viewBtnUpdate;

    private View viewBtnClose;

    public VersionTipDialog_ViewBinding(VersionTipDialog target) {
        // The popup is its own root, so lookups run inside itself.
        this(target, target);
    }

    /**
     * Each findRequired lookup throws an IllegalStateException naming the field when its id is not
     * found under source.
     */
    public VersionTipDialog_ViewBinding(final VersionTipDialog target, View source) {
        this.target = target;

        View view;
        target.versionMsg = Utils.findRequiredViewAsType(source, R.id.version_msg, "field 'versionMsg'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
        target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", TextView.class);
        viewBtnUpdate = view;
        // The debouncing listener ignores a click that arrives before its re-enable post has run,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The close button has no field on the target; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
        viewBtnClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        VersionTipDialog target = this.target;
        // A second unbind throws here, before anything else is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.versionMsg = null;
        target.btnUpdate = null;
        target.progressBar = null;

        // Removing the listeners stops the views from keeping a reference to the target through
        // the anonymous classes.
        viewBtnUpdate.setOnClickListener(null);
        viewBtnUpdate = null;
        viewBtnClose.setOnClickListener(null);
        viewBtnClose = null;
    }
}
