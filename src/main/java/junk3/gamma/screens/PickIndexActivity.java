/*
 * Activity that calls pickIndex in onCreate and then inflates a fixed layout.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PickIndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.5247494866494543d, true);
        setContentView(R.layout.junk3_noga9_igoegovshf8_activity_mybyoi3);
    }

    /**
     * Empty body: there is no state here for it to reset.
     */
    public static void resetState() {
    }

    public static long computeExpiry(boolean enabled, float beta, String prefix, int marker) {
        return 4128123178120016011L;
    }

    /**
     * Returns the same negative int for any scale and flag.
     */
    public static int pickIndex(double scale, boolean on) {
        return -37636782;
    }
}
