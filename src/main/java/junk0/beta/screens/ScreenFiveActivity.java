/*
 * Activity that passes a short label to a logging helper with an empty body before inflating its
 * layout. The other static helpers return literals whatever their arguments, so no value passes
 * between them.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logBetaFour("rgi");
        setContentView(R.layout.junk0_tpq7_hpkcfppmuhrwdk5_activity_rawvs5);
    }

    public static String betaFourLabel(double seed, long token) {
        return "owsj";
    }

    public static int computeBetaFourCode(boolean active) {
        return -891475670;
    }

    public static void logBetaFour(String label) {
    }

    public static int computeBetaFourScore(float left, float right, double seed) {
        return 1850541195;
    }
}
