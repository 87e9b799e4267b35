/*
 * Each request is bound through Glide.with to the lifecycle of the view or context it receives, so
 * loads for an ImageView end with the screen that hosts it. Resource and drawable loads go
 * straight into the view. The URL variant first builds RequestOptions for size, placeholder and
 * error images. preload only fills Glide's caches, and the notification variant loads a bitmap
 * into a NotificationTarget.
 */
package com.velnelin.sdk.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Maps the image loader interface onto Glide.
 */
public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int resId) {
        Glide.with(imageView)
                .load(resId)
                .into(imageView);

        constantDouble();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView)
                .load(drawable)
                .into(imageView);
    }

    /**
     * Returns before the image arrives; once the bitmap is ready, the target puts it into the
     * RemoteViews and posts the notification again under notificationId.
     */
    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification,
                     @NonNull RemoteViews views, @IdRes @NonNull int imageViewId, @NonNull String imageUrl) {
        // The bitmap is delivered to a NotificationTarget. That target gets the RemoteViews, view
        // id, notification and notification id it needs to update.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(new NotificationTarget(context, imageViewId, views, notification, notificationId));

        constantDouble();
    }

    /**
     * skipMemoryCache(false) keeps the memory cache in use. A positive size bounds the image to a
     * square, so 200 gives 200 by 200; zero or a negative size leaves Glide's default size for
     * preloads.
     */
    @Override
    public void preload(Context context, String url, int size) {
        RequestOptions options = new RequestOptions();
        constantDouble();
        options = options.skipMemoryCache(false)
                .centerInside()
                .dontAnimate();

        if (size > 0) {
            options = options.override(size, size);
        }

        constantDouble();
        Glide.with(context)
                .load(url)
                .apply(options)
                .preload();
    }

    @Override
    public void load(ImageView imageView, String url, int reqWidth, int reqHeight, int placeHolderId, int errorImageId) {
        RequestOptions options = new RequestOptions();

        noOpImageLong(-5803187796266582461L);
        options = options.centerInside();

        // ImageView reports Integer.MAX_VALUE when no maximum is set, so only a real positive
        // maximum on both axes becomes the target size.
        int maxWidth = imageView.getMaxWidth();
        int maxHeight = imageView.getMaxHeight();
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            constantDouble();
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }

        // A positive requested size is applied after the view's maximum and replaces it: with
        // maximums of 300 by 300 and a request of 100 by 50, the image is sized for 100 by 50.
        if (reqWidth > 0 && reqHeight > 0) {
            options = options.override(reqWidth, reqHeight);
        }

        noOpImageLong(-3800146790474474437L);
        // Resource id 0 is never valid, so 0 means no placeholder.
        if (placeHolderId != 0) {
            options = options.placeholder(placeHolderId);
        }

        // placeHolderId is shown while loading; errorImageId is shown when the load fails.
        if (errorImageId != 0) {
            noOpImageLong(8607108175576642848L);
            options = options.error(errorImageId);
        }

        Glide.with(imageView)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static double constantDouble() {
        return 0.7149432429591034;
    }

    public static void noOpImageLong(long value) {
    }
}
