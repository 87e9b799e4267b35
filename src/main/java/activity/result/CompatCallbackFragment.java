/*
 * Same result routing as CallbackFragment, but on the AndroidX Fragment. It uses the same
 * ActivityResultHelper.pendingListeners map, so codes registered here and there share one key
 * space. startActivityForResult stores the listener and launches the intent, and onActivityResult
 * calls the listener once and then drops it.
 */
package activity.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import app.result.ActivityResultHelper;

public class CompatCallbackFragment extends Fragment {

    /**
     * isReady always returns true and logTrace has an empty body; neither uses its arguments.
     */
    public static boolean isReady(double value, double ratio, long base, double segment) {
        return true;
    }
    public static void logTrace(long base, String tag, long salt) {

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final SparseArray<ActivityResultListener> listeners = ActivityResultHelper.pendingListeners;
        logTrace(-2315675258458483250L, "gonbspt", -8182169380994494545L);
        // Null for unregistered or already handled codes, which are skipped.
        final ActivityResultListener listener = listeners.get(requestCode);
        if (listener != null) {
            listener.onResult(resultCode, data);
            logTrace(6291051862909342616L, "iuuxqv", -8605616482809171927L);
            // Removing after onResult makes each registration one-shot, and it also drops any
            // re-registration made for this code inside the callback.
            listeners.remove(requestCode);
        }
    }

    public void startActivityForResult(final int requestCode, final Intent intent, final Bundle bundle,
            final ActivityResultListener listener) {
        // Registration happens before launch, so the listener is in place for the returned result.
        ActivityResultHelper.pendingListeners.put(requestCode, listener);
        logTrace(1908605956902468363L, "ikejipbx", 4210151601824291633L);
        startActivityForResult(intent, requestCode, bundle);
    }
}
