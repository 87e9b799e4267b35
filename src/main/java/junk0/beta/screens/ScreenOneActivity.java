/*
 * Activity that calls a text builder with a float, a label and a double before inflating its
 * layout. Each of the five static helpers returns a literal and reads none of its parameters, so
 * the same result comes back for any input, including null labels or zero counts.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildBetaTwoText(0.604815f, "ttfuptjnn", 0.17332832586359304);
        setContentView(R.layout.junk0_tpq7_hpkcfppmuhrwdk5_activity_gyhccts1);
    }

    /**
     * Returns false for every combination of count, ratio and small.
     */
    public static boolean isBetaTwoValid(int count, float ratio, int small) {
        return false;
    }

    public static int computeBetaTwoCount(long value, int count, boolean ready, float scale) {
        return 344925236;
    }

    public static double computeBetaTwoRatio(boolean ready, String label, double input, boolean enabled) {
        return 0.9253442445716705;
    }

    public static String buildBetaTwoAlt(int count, float ratio, double input, long value) {
        return "gywb";
    }

    public static String buildBetaTwoText(float input, String label, double scale) {
        return "lmujnot";
    }
}
