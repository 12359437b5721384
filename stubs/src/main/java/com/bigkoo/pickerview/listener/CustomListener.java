// Stand-in for Android-PickerView (not served by any reachable registry): only what this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Receives the inflated custom layout once, when the picker is built. */
public interface CustomListener {
    void customLayout(View v);
}
