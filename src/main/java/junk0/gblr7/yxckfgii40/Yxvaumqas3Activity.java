/*
 * Sets its layout on creation after a helper call whose text result is unused; every static helper
 * here ignores its inputs and returns a fixed double, int, long or string.
 */
package junk0.gblr7.yxckfgii40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxvaumqas3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Neither the two strings nor the seed and value are read, so passing null in place of
        // either string would behave the same.
        fixedText(-6176828681544509767L, "avbrixm", 0.479541226076293d, "tjhydivqg");
        setContentView(R.layout.junk0_gblr7_yxckfgii40_activity_yxvaumqas3);
    }

    public static double fixedDouble(float firstFactor, String text, float secondFactor) {
        return 0.1552465828197379d;
    }

    /**
     * Returns the same positive int for any flag, ints or text; the order of first and second has
     * no effect.
     */
    public static int fixedInt(boolean flag, int first, String text, int second) {
        return 1978417943;
    }

    public static long fixedLong() {
        return 2385266591935735410L;
    }

    public static String fixedText(long seed, String first, double value, String second) {
        return "xvv";
    }
}
