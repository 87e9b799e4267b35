// Stand-in helper, no vendor's code: the plain "Ad" view and screen that the ad network stand-ins
// (TopOn, Kuaishou, Baidu, Pinduoduo, ByteDance Pangle/CSJ and GroMore) show in place of a real ad.
// It earns nothing.
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PlainAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Code and message of a load without a slot id, or for a slot with no ad to give. */
    public static final int NO_SLOT = 40000;
    public static final String NO_SLOT_MSG = "no ad for this slot";
    /** Slot ids that have no ad to give (no fill), as a test sets them; empty unless it does. */
    public static final java.util.Set<String> NO_FILL = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** Interaction type of a plain ad: it opens no page and downloads nothing. */
    public static final int NO_ACTION = -1;
    /** Rendered size of a plain view, in the SDKs' terms: full width, height of its text. */
    public static final float WIDTH = ViewGroup.LayoutParams.MATCH_PARENT;
    public static final float HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT;
    /** How long a splash stays before it ends by itself. */
    private static final long SPLASH_MS = 5000;

    private PlainAd() {
    }

    /** Runs r later on the main looper, as an ad network delivers its callbacks. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static boolean noSlot(String id) {
        return id == null || id.isEmpty() || NO_FILL.contains(id);
    }

    /** The plain "Ad" view without a close text; a tap runs onClick when one is given. */
    public static View view(Context context, Runnable onClick) {
        return view(context, onClick, null);
    }

    /**
     * A plain view that says "Ad". Tapping the text runs onClick; when onClose is given, a "Close"
     * text beside it runs onClose.
     */
    public static View view(Context context, final Runnable onClick, final Runnable onClose) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.LTGRAY);
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setTextColor(Color.BLACK);
        ad.setTextSize(24);
        ad.setGravity(Gravity.CENTER);
        ad.setPadding(24, 24, 24, 24);
        if (onClick != null) {
            ad.setOnClickListener(v -> onClick.run());
        }
        layout.addView(ad);
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText("Close");
            close.setTextColor(Color.BLACK);
            close.setPadding(24, 24, 24, 24);
            close.setOnClickListener(v -> onClose.run());
            layout.addView(close);
        }
        return layout;
    }

    /**
     * Shows the plain ad full screen over the activity. Tapping "Ad" runs onClick; "Close", back or
     * dismissing the dialog runs onClose once.
     */
    public static Dialog showScreen(Activity activity, Runnable onClick, final Runnable onClose) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view(activity, onClick, dialog::dismiss));
        dialog.setOnDismissListener(d -> {
            if (onClose != null) {
                onClose.run();
            }
        });
        dialog.show();
        return dialog;
    }

    /** Runs onShow once, after the view is on screen (or at once when it already is). */
    public static void onShown(View view, Runnable onShow) {
        if (view.isAttachedToWindow()) {
            post(onShow);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(onShow);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** Shows the content full screen with a close button; closing runs onClose. */
    public static Dialog screen(Activity activity, View content, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.addView(content);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        box.addView(close);
        dialog.setContentView(box);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        return dialog;
    }

    /** A splash: the "Ad" view and a skip button. It ends once, by the skip or after SPLASH_MS on screen. */
    public static View splash(Context context, Runnable onClick, Runnable onSkip, Runnable onTimeOver) {
        boolean[] ended = {false};
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.addView(view(context, onClick));
        Button skip = new Button(context);
        skip.setText("Skip");
        skip.setOnClickListener(v -> end(ended, onSkip));
        box.addView(skip);
        onShown(box, () -> MAIN.postDelayed(() -> end(ended, onTimeOver), SPLASH_MS));
        return box;
    }

    private static void end(boolean[] ended, Runnable then) {
        if (!ended[0]) {
            ended[0] = true;
            then.run();
        }
    }
}
