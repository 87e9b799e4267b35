// Helper for the stand-ins of the ByteDance ad SDKs (Pangle/CSJ and GroMore): a plain local ad, no network.
package com.bytedance.standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds and shows the plain ad view that every stand-in ad uses: a text that says "Ad".
 */
public final class PlainAd {
    /** Code and message of a load without a slot id. */
    public static final int NO_SLOT = 40000;
    public static final String NO_SLOT_MSG = "no ad: empty slot id";
    /** Interaction type of a plain ad: it opens no page and downloads nothing. */
    public static final int NO_ACTION = -1;
    /** Rendered size of a plain view, in the SDKs' terms: full width, height of its text. */
    public static final float WIDTH = ViewGroup.LayoutParams.MATCH_PARENT;
    public static final float HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT;
    /** How long a splash stays before it ends by itself. */
    private static final long SPLASH_MS = 5000;

    private PlainAd() {
    }

    public static boolean noSlot(String id) {
        return id == null || id.isEmpty();
    }

    /** Loads and reports answer later on the main thread, as the SDKs do. */
    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** The text "Ad"; a tap runs onClick when one is given. */
    public static TextView view(Context context, Runnable onClick) {
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setTextSize(24);
        ad.setGravity(Gravity.CENTER);
        if (onClick != null) {
            ad.setOnClickListener(v -> onClick.run());
        }
        return ad;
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

    /** A splash: the "Ad" text and a skip button. It ends once, by the skip or after SPLASH_MS on screen. */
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
        onShown(box, () -> new Handler(Looper.getMainLooper()).postDelayed(() -> end(ended, onTimeOver), SPLASH_MS));
        return box;
    }

    private static void end(boolean[] ended, Runnable then) {
        if (!ended[0]) {
            ended[0] = true;
            then.run();
        }
    }
}
