// Stand-in helper, no vendor's code: the plain "Ad" view and screen that the ad network stand-ins
// (TopOn, Kuaishou, Baidu, Pinduoduo) show in place of a real ad. It earns nothing.
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PlainAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private PlainAd() {
    }

    /** Runs r later on the main looper, as an ad network delivers its callbacks. */
    public static void post(Runnable r) {
        MAIN.post(r);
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
}
