/*
 * Wraps the PictureSelector library behind one shared instance with a fixed setup: images only,
 * Glide for loading, and compression always on. create and createMulti build the same gallery
 * model through gallery and differ only in how the result returns: create sends it to
 * onActivityResult, and createMulti sends it to a listener. createCamera skips the gallery and
 * opens the camera directly. GlideEngine is the image loader all three pass in.
 */
package com.galrito.utils.picselector;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.util.List;

/**
 * 图片选择（PictureSelector）的统一配置。所有模式都压缩，调用方读取 getCompressPath()
 */
public class PictureSelectorConfig {

    private static volatile PictureSelectorConfig instance;

    public static PictureSelectorConfig getInstance() {
        if (instance == null) {
            synchronized (PictureSelectorConfig.class) {
                if (instance == null) {
                    instance = new PictureSelectorConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Gallery pick of up to max images; the result goes to the activity's onActivityResult with
     * PictureConfig.CHOOSE_REQUEST. selected is shown as already checked.
     */
    public void create(Activity activity, List<LocalMedia> selected, int max, boolean crop) {
        // The camera tile is always shown here; the two animation resources are the picker's enter
        // and fade-in transitions.
        gallery(activity, max, selected, true, crop)
                .forResult(PictureConfig.CHOOSE_REQUEST, com.luck.picture.lib.R.anim.picture_anim_enter,
                        com.luck.picture.lib.R.anim.picture_anim_fade_in);
    }

    /**
     * Takes one photo with the camera; the result goes to listener.
     */
    public void createCamera(Activity activity, boolean crop, OnResultCallbackListener<LocalMedia> listener) {
        // No maxSelectNum or selectionMode is set, because the camera returns a single shot.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .isEnableCrop(crop)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST, listener);
    }

    /**
     * Gallery pick of up to max images; isCamera adds the camera tile to the grid. The result
     * goes to listener.
     */
    public void createMulti(Activity activity, int max, List<LocalMedia> selected, boolean isCamera,
                            boolean crop, OnResultCallbackListener<LocalMedia> listener) {
        // Uses the same gallery setup as create, but the picked list goes to listener instead of
        // onActivityResult.
        gallery(activity, max, selected, isCamera, crop)
                .forResult(PictureConfig.CHOOSE_REQUEST, listener);
    }

    private PictureSelectionModel gallery(Activity activity, int max, List<LocalMedia> selected,
                                          boolean isCamera, boolean crop) {
        // max decides the mode: 1 or less gives single selection, and 2 or more gives multiple
        // selection; with max 9 the user may check up to nine images.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.INSTANCE)
                .selectionMode(max > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(max)
                .isCamera(isCamera)
                .isEnableCrop(crop)
                .isCompress(true);
        // A null selected list starts the picker with nothing checked.
        if (selected != null) {
            model.selectionData(selected);
        }
        return model;
    }

    /**
     * Loads the picker's thumbnails and previews with Glide.
     */
    private static class GlideEngine implements ImageEngine {
        /**
         * The engine holds no state, so one instance is shared by every picker.
         */
        static final GlideEngine INSTANCE = new GlideEngine();

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        /**
         * The long-image view and the completion callback are not used; a long image loads into
         * the plain ImageView like any other.
         */
        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Folder covers are decoded at 180 by 180 and grid cells at 200 by 200,
            // centre-cropped, to keep thumbnails small.
            Glide.with(context).load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }
    }
}
