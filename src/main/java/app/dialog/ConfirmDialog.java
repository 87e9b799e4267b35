/*
 * Shows a modal confirm dialog built from a caller-given layout over a dimmed, slightly
 * translucent window. It reports which button was pressed. The constructor inflates the layout and
 * wires the buttons it finds by fixed ids. Each click dismisses the dialog first and then calls
 * the ConfirmListener, if one is set. show and dismiss return quietly when called at the wrong
 * time.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import pub.core.egret.R;

public class ConfirmDialog extends Dialog {

    public View positiveButton;
    public View negativeButton;
    private ConfirmListener listener;
    private TextView titleView;
    private TextView messageView;
    /**
     * show reads this field to refuse display once the activity is finishing or destroyed.
     * Reassigning it changes that check.
     */
    public Activity hostActivity;

    public ConfirmDialog(@NonNull Activity context, @LayoutRes int layoutId) {
        super(context, R.style.QfqDialogTranslucentTheme);
        checkReady();
        this.hostActivity = context;
        // Layout ids that are missing leave their fields null and skip their click listeners.
        initLayout(layoutId);
    }

    /**
     * Dismisses before notifying, so the listener runs with the dialog already closed.
     */
    private void onPositiveClick(View v) {
        dismiss();
        computeScale(true, 0.9269376370025578d, 0.385134494366701d);
        if (ConfirmDialog.this.listener != null) {
            ConfirmDialog.this.listener.onPositive();
        }
    }

    private void onNegativeClick(View v) {
        dismiss();
        computeScale(false, 0.4611908029754711d, 0.08536499261532549d);
        if (ConfirmDialog.this.listener != null) {
            ConfirmDialog.this.listener.onNegative();
        }
    }

    private void initLayout(@LayoutRes int layoutId) {
        // With no window the layout is never set and all view fields stay null, so clicks cannot
        // reach the listener.
        if (getWindow() != null) {
            trackEvent("bxemdlxyef", false, -580231838, 0.17580855f);
            setContentView(layoutId);
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // The dim only takes effect because FLAG_DIM_BEHIND is added below.
            layoutParams.dimAmount = 0.8f;
            layoutParams.alpha = 0.95f;
            trackEvent("sswqpm", false, 245901988, 0.58431894f);
            getWindow().setAttributes(layoutParams);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            titleView = findViewById(R.id.title_tv);
            messageView = findViewById(R.id.message_tv);
            positiveButton = findViewById(R.id.btn_positive);
            negativeButton = findViewById(R.id.btn_negative);
            trackEvent("jlbr", false, 1353196358, 0.72020775f);
            if (positiveButton != null) {
                positiveButton.setOnClickListener(v -> onPositiveClick(v));
            }
            trackEvent("cstgkdn", true, 487838518, 0.508861f);
            if (negativeButton != null) {
                negativeButton.setOnClickListener(v -> onNegativeClick(v));
            }

        }

        trackEvent("sbodjmiedf", false, -561398678, 0.9000681f);
    }

    @Override
    public void dismiss() {
        // Exceptions from the framework dismiss are swallowed, and repeat calls return early.
        try {
            if (!isShowing()) {
                return;
            }
            trackEvent("lel", true, 1253641354, 0.071254075f);
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        if (isShowing()) {
            return;
        }
        checkReady();
        // Showing a dialog on a finishing or destroyed activity can fail with a window token
        // error, so the call returns instead.
        if (hostActivity == null || hostActivity.isDestroyed() || hostActivity.isFinishing()) {
            return;
        }

        super.show();
    }

    /**
     * Looks the view up on every call, so any TextView id works; an id that is not found is
     * ignored.
     */
    public void setTextViewText(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        computeScale(false, 0.28885088373242296d, 0.38596444831788945d);
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Null clears the listener, and clicks then only dismiss.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
        trackEvent("owlni", true, -1877214442, 0.051021338f);
    }

    public static float computeScale(boolean flag, double dalpha, double fbeta) {
        return 0.23297572f;
    }

    public static boolean trackEvent(String event, boolean sign, int eventId, float timeFrac) {
        return false;
    }

    public static boolean checkReady() {
        return true;
    }


}
