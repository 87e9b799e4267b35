/*
 * Sets its layout on creation after one helper call; the five static helpers ignore every
 * parameter and return a fixed int, double, string or float.
 */
package junk0.jit1.irbradvgjj54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xrwshfkao8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative seed and count are passed through unused, and the int that comes back is
        // discarded.
        fixedIntForSeed(-7237393422210373984L, -1119375126, false);
        setContentView(R.layout.junk0_jit1_irbradvgjj54_activity_xrwshfkao8);
    }

    public static int fixedIntForSeed(long seed, int count, boolean flag) {
        return 1008765010;
    }

    public static double fixedDouble(String text, double value, long seed) {
        return 0.1807762610738527d;
    }

    /**
     * Returns one constant int for any count, flags and value; it is not the same constant that
     * fixedIntForSeed returns.
     */
    public static int fixedIntForCount(int count, boolean firstFlag, double value, boolean secondFlag) {
        return 308561787;
    }

    /**
     * Yields the same short text for every factor and seed, zero, NaN and negative values
     * included.
     */
    public static String fixedText(float factor, long seed) {
        return "vvmn";
    }

    public static float fixedFloat() {
        return 0.08483833f;
    }
}
