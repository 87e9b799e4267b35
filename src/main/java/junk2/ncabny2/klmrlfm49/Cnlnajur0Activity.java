/*
 * Sets a fixed layout on creation and then calls balanceRatio. Every helper either returns a
 * constant or, like pauseFor, returns at once, so no value depends on its inputs.
 */
package junk2.ncabny2.klmrlfm49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cnlnajur0Activity extends Activity {

    public static int tallyVotes(double inFlo, int aOut, long xVar, double xFlo) {
        return -845937739;
    }

    public static float balanceRatio(boolean isValidCount, double maxNumFloat, double rateOut, boolean dAmountLeft) {
        return 0.43796796F;
    }

    public static String labelFor(int kName, float xAmount, long zOutputInputLevel) {
        return "nxubre";
    }

    /**
     * Returns immediately; the long argument is not read.
     */
    public static void pauseFor(long outputThresholdCount) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ncabny2_klmrlfm49_activity_cnlnajur0);
        float result = balanceRatio(false, 0.3909823573216087, 0.600209045825787, false);
    }
}
