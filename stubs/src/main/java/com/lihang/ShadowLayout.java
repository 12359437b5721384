// Stand-in for ShadowLayout (com.lihang; not served by any reachable registry): only what this app uses.
// The app uses it as a plain container (no hl_* attributes), so it is a FrameLayout without the shadow drawing.
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
