/*
 * Sets the layout first and then calls shouldRetry; all three static helpers return fixed values
 * without reading their parameters.
 */
package junk2.wspo0.suudafsv21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Amgpughb3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_wspo0_suudafsv21_activity_amgpughb3);
        // Runs after setContentView, but since shouldRetry reads nothing the order has no effect.
        shouldRetry(false,0.3984866229926337D,"yuulmipd",true);
    }

    public static int computeOffset(String input, int factor, int iterations) {
        return -81233347;
    }

    public static boolean shouldRetry(boolean inverse, double threshold, String input, boolean useCache) {
        // Always false for every input, so a caller deciding on it would never retry.
        return false;
    }


    public static float scaleFactor(boolean reset, boolean multiply, boolean retry, long cache) {
        // Same value for every flag combination and cache.
        return 0.28226286F;
    }
}
