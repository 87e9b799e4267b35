/*
 * Sets a fixed layout on creation; the static helpers take arguments but never read them,
 * returning constants or, for resetState, doing nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity
extends Activity {
    public static double parseRate(String text, long period, boolean strict) {
        return 0.10453592565055236;
    }

    public static float readOffset() {
        return 0.10346514f;
    }

    /**
     * Ignores all three arguments, so the negative step passed from onCreate yields the same
     * constant as any other step.
     */
    public static double adjustRatio(double ratio, boolean increase, int step) {
        return 0.8749423541073733;
    }

    public static double calcMargin(double base, String unit) {
        return 0.293810007348719;
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RatioActivity.adjustRatio(0.6737908546928201, true, -369248944);
        this.setContentView(R.layout.junk3_svit4_ciuqrja7_activity_qoexcbi3);
    }
}
