/*
 * Activity whose onCreate only inflates its layout. Of its static helpers, the offset one has an
 * empty body and the rest return literals that ignore their inputs.
 */
package junk0.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_tpq7_hpkcfppmuhrwdk5_activity_vbgxhcbk4);
    }

    public static String labelBetaSeven(String left) {
        return "hsushh";
    }

    public static boolean isBetaSevenReady() {
        return true;
    }

    public static void applyBetaSevenOffset(double ratio, float offset) {
    }

    /**
     * Returns false for any label and seed, including a null label, because neither parameter is
     * read.
     */
    public static boolean isBetaSevenMatch(String left, long seed) {
        return false;
    }
}
