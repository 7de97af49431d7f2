/*
 * Wraps the universal-image-loader singleton, which is set up with the default configuration on
 * first use. The builders give display options cached in memory, with or without a placeholder.
 * displayImage goes through getImageLoader, so callers need not call init first.
 */
package com.dallenor.core.common.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.dallenor.app.ui.DallenorApplication;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The app's image loader (universal-image-loader).
 */
public class ImageLoaderUtil {

    public static void init(Context context) {
        // The check keeps the loader to one configuration, however many callers arrive.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        }
    }

    /** Options that show defaultImage while loading, for no URL, and on failure. */
    public static DisplayImageOptions getDisplayImageOptions(int defaultImage) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultImage)
                .showImageForEmptyUri(defaultImage)
                .showImageOnFail(defaultImage)
                .cacheInMemory(true)
                .build();
    }

    /** The loader, set up on first use. */
    public static ImageLoader getImageLoader() {
        // Relies on DallenorApplication having set its instance, which it does at the start of its
        // onCreate.
        init(DallenorApplication.getInstance());
        return ImageLoader.getInstance();
    }

    public static DisplayImageOptions getDefaultDisplayImageOptions() {
        // Memory caching only, with no placeholder images.
        return new DisplayImageOptions.Builder().cacheInMemory(true).build();
    }

    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        getImageLoader().displayImage(uri, imageView, options);
    }
}
