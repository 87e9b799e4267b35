/*
 * Activity that calls a text builder before inflating its layout. The three static helpers each
 * return a fixed literal and do not call one another, so their results never vary with ratio,
 * seed, delta or scale.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenSevenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildBetaEightText(0.84151244f, 1667170469, -1665860784, 0.11404961f);
        setContentView(R.layout.junk0_tpq7_hpkcfppmuhrwdk5_activity_wehov7);
    }

    public static double computeBetaEightRatio(float factor, double offset) {
        return 0.6399210239426678;
    }

    public static double computeBetaEightScore(double ratio, int seed, boolean enabled, double scale) {
        return 0.9489154085658515;
    }

    public static String buildBetaEightText(float baseRatio, int seed, int delta, float input) {
        return "hdqcckfowu";
    }
}
