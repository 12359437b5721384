/*
 * Lazily created singleton using double-checked locking; each displayImage loads through Glide
 * into the ImageView.
 */
package com.galrito.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    /**
     * volatile so a thread that reads it outside the lock sees a fully constructed instance.
     */
    private static volatile ImageLoader instance;

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void displayImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public void displayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public void displayImage(ImageView imageView, int resId, ImageLoaderOptions options) {
        // options must not be null; its RequestOptions come from ImageLoaderOptions.Builder.
        Glide.with(imageView).load(resId).apply(options.getRequestOptions()).into(imageView);
    }
}
