// Stand-in for XPopup (not served by any reachable registry): only what this app calls.
package com.lxj.xpopup.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {
    /** Hides the soft keyboard of the window the view is (or, once removed, was) shown in. */
    public static void hideSoftInput(View view) {
        IBinder token = view.getWindowToken();
        Context context = view.getContext();
        while (token == null && context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                token = ((Activity) context).getWindow().getDecorView().getWindowToken();
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && token != null) {
            imm.hideSoftInputFromWindow(token, 0);
        }
    }
}
