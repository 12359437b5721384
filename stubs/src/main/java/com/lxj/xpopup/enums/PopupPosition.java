// Stand-in for XPopup (not served by any reachable registry): only what this app calls.
package com.lxj.xpopup.enums;

/** Where an attached popup opens relative to its anchor (the app only opens them below). */
public enum PopupPosition {
    Bottom
}
