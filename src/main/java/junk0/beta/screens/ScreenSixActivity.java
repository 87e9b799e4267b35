/*
 * Activity that runs a readiness check with a ratio and then inflates its layout. Each static
 * helper returns a constant, so no output depends on labels, seeds or numeric inputs.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenSixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isBetaThreeReady(0.6382241250654365);
        setContentView(R.layout.junk0_tpq7_hpkcfppmuhrwdk5_activity_hbdliaxi6);
    }

    public static String betaThreeLabel() {
        return "qqpytbah";
    }

    /**
     * Returns true for any ratio, including NaN or negative values.
     */
    public static boolean isBetaThreeReady(double ratio) {
        return true;
    }

    public static float computeBetaThreeScale(float first, double second) {
        return 0.2941376f;
    }

    public static String buildBetaThreeText(String label, long seed, String first, String second) {
        return "xxxot";
    }
}
