// Stand-in for FlycoTabLayoutZ's SlidingScaleTabLayout (not served by any reachable registry): only what this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app uses it only as a SlidingTabLayout (setViewPager, setOnTabSelectListener, tl_* attrs),
 * which the served FlycoTabLayout provides.
 */
public class SlidingScaleTabLayout extends SlidingTabLayout {
    public SlidingScaleTabLayout(Context context) {
        super(context);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
