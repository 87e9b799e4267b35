/*
 * Loads a URL into an ImageView with Glide, showing a placeholder drawable while loading and
 * skipping the call when the context is null or a destroyed activity.
 */
package app.promotion;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import pub.core.egret.R;

/**
 * 图片加载工具类
 */
public class ImageLoader {
    /**
     * 加载图片到 ImageView
     *
     * @param context   上下文
     * @param url       图片URL
     * @param imageView 图片显示控件
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (isUnavailable(context)) return;

        // Exceptions thrown while starting the load are printed rather than passed to the caller.
        try {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.shape_default_img_bg);
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查上下文是否可用
     *
     * @param context 要检查的上下文
     * @return 如果上下文不可用返回true，否则返回false
     */
    private static boolean isUnavailable(Context context) {
        if (context == null) {
            return true;
        }

        // Only activities are checked for destruction, and only on API 17 or higher; below that,
        // and for non-activity contexts such as the application context, the context counts as
        // usable.
        if (context instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return ((FragmentActivity) context).isDestroyed();
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return ((Activity) context).isDestroyed();
            }
        }
        return false;
    }
}
