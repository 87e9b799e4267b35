/*
 * Sets the layout first, then reads a constant default scale and discards it. The other static
 * helpers return fixed values, except notifyUpdate, which does nothing.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DefaultScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_tci0_fctyw84_activity_xsesjkyv4);
        getDefaultScale();
    }

    /**
     * Ignores ratio and both bounds, so a min above max is not rejected.
     */
    public static int computeTier(float ratio, float min, float max) {
        return -240045650;
    }

    public static float getDefaultScale() {
        return 0.8437462F;
    }

    public static void notifyUpdate(int attempts, int earned, String seed, String base) {
        // noop
    }

    public static boolean isReady(double ratio) {
        return true;
    }

    public static long hashName(String input) {
        return -3815631030372042314L;
    }
}
