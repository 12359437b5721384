/*
 * Adapter item holder that loads images with Glide. The round variants center-crop first and then
 * round the corners by 6dp, converted with the view's display density.
 */
package com.galrito.base;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The adapter holder of BaseAdapter, with image setters.
 */
public class IViewHolder extends BaseViewHolder {
    private static final int ROUND_RADIUS_DP = 6;

    public IViewHolder(View view) {
        super(view);
    }

    public IViewHolder setImage(int viewId, String url) {
        ImageView imageView = getView(viewId);
        // Glide.with(imageView) ties the request to the lifecycle of the view's host.
        Glide.with(imageView).load(url).into(imageView);
        return this;
    }

    public IViewHolder setImageRound(int viewId, String url) {
        ImageView imageView = getView(viewId);
        Glide.with(imageView).load(url).transform(new CenterCrop(), new RoundedCorners(roundRadius(imageView))).into(imageView);
        return this;
    }

    public IViewHolder setImageRound(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        Glide.with(imageView).load(resId).transform(new CenterCrop(), new RoundedCorners(roundRadius(imageView))).into(imageView);
        return this;
    }

    private int roundRadius(View view) {
        // Example: at density 3.0 this is 6 * 3.0 = 18 pixels; the cast truncates, so density 1.5
        // gives 9.
        return (int) (ROUND_RADIUS_DP * view.getResources().getDisplayMetrics().density);
    }
}
