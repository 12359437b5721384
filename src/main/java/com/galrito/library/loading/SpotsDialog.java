/*
 * AlertDialog whose content is built in code in onCreate: a horizontal row holding a ProgressBar
 * and the message text, padded by 16dp.
 */
package com.galrito.library.loading;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading dialog: a spinner and a message.
 */
public class SpotsDialog extends AlertDialog {
    private CharSequence message;

    public SpotsDialog(Context context, String message) {
        super(context);
        this.message = message;
        // Only touches outside are blocked; cancelable keeps the AlertDialog default.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: at density 2.0 the padding is 32 pixels on every side.
        int padding = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(getContext()));
        TextView textView = new TextView(getContext());
        // Left padding only, which spaces the text from the spinner.
        textView.setPadding(padding, 0, 0, 0);
        textView.setText(message);
        layout.addView(textView);
        setContentView(layout);
    }
}
