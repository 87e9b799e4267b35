/*
 * Routes activity results to per-request listeners through a platform fragment.
 * startActivityForResult stores the listener in the shared ActivityResultHelper.pendingListeners
 * map under its request code, then launches the intent. When onActivityResult arrives, the
 * listener for that code is called once and then removed. The map is shared with
 * CompatCallbackFragment, so a second registration under the same code, from either fragment,
 * replaces the first.
 */
package activity.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import app.result.ActivityResultHelper;

public class CallbackFragment extends Fragment {

    /**
     * setFlag, logStep and trace have empty bodies, and the compute methods return fixed
     * constants, so none of these calls changes the routing.
     */
    public static void setFlag(boolean flag) {

    }
    public static void logStep(float ratio, String key) {

    }
    public static long computeTimestamp(float ratio, double factor, float scale) {
        return 8200380059067513805L;
    }
    public static double computeRatio(String name, double score, int attempt, int flags) {
        return 0.9808882461929711;
    }
    public static void trace(int id, String tag) {

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logStep(0.4638461F, "vlqhx");
        final SparseArray<ActivityResultListener> listeners = ActivityResultHelper.pendingListeners;
        // A code with no registration, or one already removed, gives null, and the result is then
        // ignored.
        final ActivityResultListener listener = listeners.get(requestCode);
        if (listener != null) {
            trace(-1179742256, "rqxbujijk");
            listener.onResult(resultCode, data);
            // Removal comes after the call, so each listener fires at most once; a listener that
            // registers again under the same code inside onResult is removed here.
            listeners.remove(requestCode);
        }
    }

    public void startActivityForResult(final int requestCode, final Intent intent, final Bundle bundle,
            final ActivityResultListener listener) {
        // The listener is stored before launch so it is already in the map whenever the result
        // comes back.
        ActivityResultHelper.pendingListeners.put(requestCode, listener);
        startActivityForResult(intent, requestCode, bundle);
    }
}
