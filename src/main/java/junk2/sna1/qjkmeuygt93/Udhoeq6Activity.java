/*
 * Sets its layout on creation after calling showPreview; three of the four static helpers have
 * empty bodies and provideHint returns a fixed string.
 */
package junk2.sna1.qjkmeuygt93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Udhoeq6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showPreview(0.520258964618524D,-1136288640,true);
        setContentView(R.layout.junk2_sna1_qjkmeuygt93_activity_udhoeq6);
    }

    public static String provideHint() {
        return "gndcw";
    }

    /**
     * Empty body; status may be null because nothing reads it.
     */
    public static void updateProgress(float seed, String status, float multiplier) {
    }

    /**
     * Empty body, so calling it before setContentView has no visible effect.
     */
    public static void showPreview(double rate, int limit, boolean enabled) {
    }
    /**
     * Empty body; any length, negative included, is accepted without effect.
     */
    public static void resetCounter(int length) {
    }

}
