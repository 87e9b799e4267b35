/*
 * Activity that sets its layout first and then calls a static method, discarding the int it
 * returns; each static method here returns a fixed literal.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FrameActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_mpc3_itxqvxerol71_activity_llopwscse3);

        renderFrame(0.52025926F, true, true, 152837510);

    }

    /**
     * Returns the same constant whatever label, flags or threshold are passed in.
     */
    public static int renderFrame(float label, boolean enabled, boolean visible, int threshold) {
         return 545466870;
    }

    public static float resolveSize(long flags, long extra, final String key) {
         return 0.30707133F;
    }

    public static String labelText() {
         return "vweh";
    }
}
