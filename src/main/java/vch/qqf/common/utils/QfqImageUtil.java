package vch.qqf.common.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads an image url into a view (Glide); 0 leaves a size or placeholder unset.
 */
public class QfqImageUtil {

    public static void load(ImageView imageView, String url, int width, int height, int placeholderId, int errorId) {
        RequestOptions options = new RequestOptions();
        // Both sides must be positive. With one of them 0, Glide keeps the image's own size.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (placeholderId != 0) {
            options = options.placeholder(placeholderId);
        }
        if (errorId != 0) {
            options = options.error(errorId);
        }
        // Glide.with(view) ties the request to the view's lifecycle, and into cancels any earlier
        // load into the same view.
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
