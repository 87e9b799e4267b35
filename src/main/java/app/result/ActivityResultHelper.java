package app.result;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import activity.result.ActivityResultListener;
import activity.result.CallbackFragment;
import activity.result.CompatCallbackFragment;

/**
 * Starts an activity for a result through a headless callback fragment attached to the caller,
 * so the result reaches a listener instead of the caller's own onActivityResult.
 */
public class ActivityResultHelper {

    private static final String TAG = "activity_result_callback";

    /**
     * Listeners waiting for a result, keyed by request code. The callback fragments take them out.
     */
    public static final SparseArray<ActivityResultListener> pendingListeners = new SparseArray<>();

    /**
     * Starts at 0, so the first code handed out is 1.
     */
    private static int nextRequestCode = 0;

    /**
     * Support fragments only carry the lower 16 bits of a request code.
     */
    private static synchronized int newRequestCode() {
        // After 65535 the counter wraps to 0, and 0 is then handed out. Codes repeat every 65536
        // requests.
        nextRequestCode = (nextRequestCode + 1) & 0xFFFF;
        return nextRequestCode;
    }

    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        final int requestCode = newRequestCode();
        if (activity instanceof FragmentActivity) {
            androidx.fragment.app.FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            // One callback fragment per activity, found again by TAG.
            CompatCallbackFragment fragment = (CompatCallbackFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new CompatCallbackFragment();
                // commitNow attaches the fragment before startActivityForResult is called on it.
                manager.beginTransaction().add(fragment, TAG).commitNow();
            }
            fragment.startActivityForResult(requestCode, intent, null, listener);
        } else {
            FragmentManager manager = activity.getFragmentManager();
            CallbackFragment fragment = (CallbackFragment) manager.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new CallbackFragment();
                manager.beginTransaction().add(fragment, TAG).commit();
                // commit alone is asynchronous. This attaches the fragment before it is used.
                manager.executePendingTransactions();
            }
            fragment.startActivityForResult(requestCode, intent, null, listener);
        }
    }
}
