package app.helper;

import android.content.Context;
import android.widget.Toast;

import app.init.AdSdkInitializer;

/**
 * The app's toasts. Calls without a context use the SDK's application context and show nothing
 * before the SDK has one.
 */
public class ToastUtils2 {

    /**
     * Uses the application context, so the toast does not hold on to the passed activity.
     */
    public static void showShortToast(Context context, CharSequence text) {
        if (context == null || text == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The SDK context is null until init has run, so a toast before that is silently dropped.
     */
    public static void showShortToast(CharSequence text) {
        showShortToast(AdSdkInitializer.getInstance().getContext(), text);
    }

    public static void showTextToast(Context context, CharSequence text) {
        showShortToast(context, text);
    }

    public static void showToast(Context context, CharSequence text) {
        showShortToast(context, text);
    }
}
