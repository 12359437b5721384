// Stand-in for XPopup (not served by any reachable registry): only what this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;

/** A full-width popup that opens right below its anchor (atView); only the area below the anchor is dimmed. */
public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams getImplLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected void onPlace(LayoutParams popupParams, ViewGroup parent) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] parentPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        parent.getLocationInWindow(parentPos);
        popupParams.topMargin = Math.max(0, anchorPos[1] + anchor.getHeight() - parentPos[1]);
    }
}
