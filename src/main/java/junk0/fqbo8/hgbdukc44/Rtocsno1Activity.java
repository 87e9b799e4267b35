/*
 * Sets its layout on creation after one helper call; the static helpers take no input into account
 * and return constants, so no value passes between them or reaches the screen.
 */
package junk0.fqbo8.hgbdukc44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtocsno1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is ignored and no argument is read, including the negative seed and the text.
        fixedLong(-1677296447216857924L, 0.95443225f, 0.26398748f, "pmcyadn");
        setContentView(R.layout.junk0_fqbo8_hgbdukc44_activity_rtocsno1);
    }

    public static long fixedLong(long seed, float firstFactor, float secondFactor, String text) {
        return -5895359495225647847L;
    }

    /**
     * Returns false for any count, seed or strings, null ones included, since no parameter is
     * touched.
     */
    public static boolean fixedFlag(int count, String first, String second, long seed) {
        return false;
    }

    public static String fixedText(double firstValue, double secondValue, String first, String second) {
        return "cglo";
    }
}
