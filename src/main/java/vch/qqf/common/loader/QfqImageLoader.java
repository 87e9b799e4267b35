package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * The app's image loader as the SDK uses it.
 */
public interface QfqImageLoader {
    void load(ImageView imageView, int resId);

    void load(ImageView imageView, Drawable drawable);

    /**
     * The image goes into view imageViewId inside the notification's RemoteViews.
     */
    void load(Context context, int notificationId, Notification notification, RemoteViews views, int imageViewId, String imageUrl);

    /**
     * Only fetches the image ahead of use; no view is given, so nothing is shown.
     */
    void preload(Context context, String url, int size);

    void load(ImageView imageView, String url, int reqWidth, int reqHeight, int placeHolderId, int errorImageId);
}
