// Stand-in for XPopup (not served by any reachable registry): only what this app calls.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
