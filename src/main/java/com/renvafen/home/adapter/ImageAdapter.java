/*
 * Feeds a banner carousel with one full-size image page per HomeBannerBean. Each page is an
 * ImageView created in code with match-parent size and center crop. Binding loads a rounded-corner
 * image that uses one shared placeholder shape for the loading, error and fallback cases.
 */
package com.renvafen.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.renvafen.home.bean.HomeBannerBean;
import com.galrito.base.R;
import com.galrito.imageloader.ImageLoader;
import com.galrito.imageloader.ImageLoaderOptions;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * banner适配器
 */
public class ImageAdapter extends BannerAdapter<HomeBannerBean, ImageAdapter.BannerViewHolder> {

    public ImageAdapter(List<HomeBannerBean> data) {
        super(data);
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerBean data, int position, int size) {
        ImageLoaderOptions options = new ImageLoaderOptions.Builder()
                .error(R.drawable.palce_shape)
                .fallback(R.drawable.palce_shape)
                .placeholder(R.drawable.palce_shape)
                .transformation(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(5)))
                .build();
        // Displays the bundled banner resource rather than anything from data, so every page shows
        // the same picture.
        ImageLoader.getInstance().displayImage(holder.imageView, com.renvafen.home.R.mipmap.banner, options);
    }

    /**
     * Keeps a direct reference to the page's ImageView so binding needs no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
