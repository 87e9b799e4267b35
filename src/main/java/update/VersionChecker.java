package update;

import android.app.Activity;
import android.text.TextUtils;

import app.ads.util.ServiceLocator;
import app.helper.ToastUtils2;
import app.ui.UpdateDialog;

/**
 * Asks the backend for an app update ("appupdate") and offers it in the update dialog.
 */
public class VersionChecker {

    private static final VersionChecker INSTANCE = new VersionChecker();

    public static VersionChecker getInstance() {
        return INSTANCE;
    }

    /**
     * An answer with an apk address opens the update dialog; otherwise, with showToast, the user
     * is told the app is up to date. Nothing is shown once the activity is finishing.
     */
    public void checkUpdate(Activity activity, boolean showToast) {
        if (activity == null) {
            return;
        }
        // The answer may arrive off the main thread, so the UI work is posted to it.
        ServiceLocator.getUpdateService().checkUpdate(info -> activity.runOnUiThread(() -> {
            // The answer can come after the screen closed, and showing a dialog then would throw.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // An empty apk address counts as no update.
            if (info != null && !TextUtils.isEmpty(info.getApk())) {
                new UpdateDialog(activity, info).show();
            } else if (showToast) {
                ToastUtils2.showShortToast(activity, "已是最新版本");
            }
        }));
    }
}
