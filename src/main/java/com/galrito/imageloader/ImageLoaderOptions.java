/*
 * Wraps Glide RequestOptions built step by step by Builder. getRequestOptions is package-private,
 * so only code in this package, such as ImageLoader, reads the options.
 */
package com.galrito.imageloader;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * ImageLoader 的加载选项：占位图、错误图、空地址图和变换
 */
public class ImageLoaderOptions {

    private final RequestOptions requestOptions;

    private ImageLoaderOptions(RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
    }

    RequestOptions getRequestOptions() {
        return requestOptions;
    }

    public static class Builder {
        private RequestOptions options = new RequestOptions();

        public Builder placeholder(int resId) {
            // Each setter assigns the returned RequestOptions back to options, so chained builder
            // calls add up.
            options = options.placeholder(resId);
            return this;
        }

        public Builder error(int resId) {
            options = options.error(resId);
            return this;
        }

        /** Shown when the model (url) is null. */
        public Builder fallback(int resId) {
            options = options.fallback(resId);
            return this;
        }

        /** Applied in the given order, e.g. CenterCrop then RoundedCorners. */
        @SafeVarargs
        public final Builder transformation(Transformation<Bitmap>... transformations) {
            options = options.transform(transformations);
            return this;
        }

        /**
         * Wraps the options as they stand when build is called.
         */
        public ImageLoaderOptions build() {
            return new ImageLoaderOptions(options);
        }
    }
}
