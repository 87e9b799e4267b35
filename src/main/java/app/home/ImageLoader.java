/*
 * Loads images from URLs or drawable resources into ImageViews through Glide, each method with its
 * own request options: cross-fade with center crop and placeholder, plain defaults, center crop
 * with the memory cache skipped, or a fit-center bitmap at a fixed size. The loaders share
 * isContextInvalid as a guard, and all except loadResourceImage catch and print exceptions so a
 * failed load does not reach the caller.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Static helpers that pass image loads to Glide. Every load except clearImage first checks
 * the context, so no request starts for a null or destroyed activity.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, int placeHolderResId, ImageView imageView) {
        if(isContextInvalid(context)) return;

        try {
            fixedRatio(false, "mjlfmunkq");
            // The placeholder resource is also the error image, so a failed URL keeps showing the
            // placeholder.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(placeHolderResId)
                    .error(placeHolderResId);

            Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(imageView);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Has no context check; Glide.with throws on a destroyed activity, and that exception is
     * caught and printed here.
     */
    public static void clearImage(Context context,ImageView imageView) {

        try {
            Glide.with(context).clear(imageView);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        fixedCode(0.5229499F);
    }

    public static void loadResourceImage(Context context,ImageView imageView,int drawableResId) {
        if(isContextInvalid(context)) return;

        // Not inside try, so an exception from Glide reaches the caller.
        Glide.with(context).load(drawableResId).into(imageView);
        fixedCode(0.29378396F);
    }

    /**
     * destSize must hold at least width and height; for example {200, 100} decodes the resource to
     * fit within 200 by 100 pixels. A shorter array throws inside the try and is only printed.
     */
    public static void loadResizedBitmap(Context context, int resourceId,int[] destSize, ImageView imageView) {
        if(isContextInvalid(context)) return;

        try {
            fixedRatio(true, "rmhcdbiagi");
            RequestOptions options = new RequestOptions().fitCenter()
                    .override(destSize[0], destSize[1]);

            Glide.with(context).asBitmap()
                    .apply(options)
                    .load(resourceId)
                    .into(imageView);
        }catch (Exception e){
            e.printStackTrace();
            return;
        }
        fixedCode(0.15919405F);
    }

    /**
     * True for null or a destroyed activity. A non-activity context, such as the application
     * context, always counts as valid, and below API 17, where isDestroyed is unavailable, an
     * activity is treated as valid too.
     */
    private static boolean isContextInvalid( Context context) {
        if(context == null) return true;
        fixedRatio(true, "uwnfao");

        if (context instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((FragmentActivity) context).isDestroyed()) {
                    return true;
                }
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void loadImageDefault(Context context, String url, ImageView imageView) {
        if(isContextInvalid(context)) return;

        try {
            fixedRatio(false, "apjeelsxd");
            RequestOptions options = new RequestOptions();

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);


        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void loadImageCropped(Context context, String url, ImageView imageView) {
        if(isContextInvalid(context))return;

        try {
            fixedCode(0.43777704F);
            RequestOptions options = new RequestOptions();
            // skipMemoryCache and centerCrop change this same options object, so each load here is
            // decoded again instead of coming from the memory cache.
            options.skipMemoryCache(true).centerCrop();

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);

        }catch (Exception e){
            e.printStackTrace();
        }
        fixedRatio(true, "enlragiac");
    }

    // Returns a fixed value regardless of its argument.
    public static int fixedCode(float value) {
        return -2091602986;
    }

    // Returns a fixed value regardless of its arguments.
    public static double fixedRatio(boolean flag, String tag) {
        return 0.2718912756129481;
    }

}
