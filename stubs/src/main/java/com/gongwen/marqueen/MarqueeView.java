// Stand-in for marqueen (MarqueeView; not served by any reachable registry): only what this app calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import com.gongwen.marqueen.util.OnItemClickListener;

/** A ViewFlipper over the factory's item views; a tap on an item goes to the OnItemClickListener. */
public class MarqueeView<T extends View, E> extends ViewFlipper {
    private MarqueeFactory<T, E> factory;
    private OnItemClickListener<T, E> onItemClickListener;

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        // No in or out animations are set up here, so the items switch without the slide that the
        // library's MarqueeView gives them.
        super(context, attrs);
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        if (this.factory != null) this.factory.attach(null);
        this.factory = factory;
        factory.attach(this);
        refresh();
    }

    public void setOnItemClickListener(OnItemClickListener<T, E> listener) {
        this.onItemClickListener = listener;
    }

    void refresh() {
        boolean flipping = isFlipping();
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < factory.getMarqueeViews().size(); i++) {
            final T view = factory.getMarqueeViews().get(i);
            final int position = i;
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClickListener(view, factory.getData().get(position), position);
                    }
                }
            });
        }
        if (flipping) startFlipping();
    }
}
