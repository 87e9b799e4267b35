/*
 * Sets a fixed layout on creation after a toggleMode call whose result is discarded; the static
 * helpers ignore every argument and return constants.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ModeActivity
extends Activity {
    public static int countMatches(String text, float minScore, String pattern, float maxScore) {
        return -1352948187;
    }

    public static double computeLoad(double base, int workers, boolean peak, boolean cached) {
        return 0.5682814052395253;
    }

    public static String formatLabel(long id, double value) {
        return "jgwwegc";
    }

    /**
     * Returns false for both true and false input, so it never reflects the enabled flag.
     */
    public static boolean toggleMode(boolean enabled) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModeActivity.toggleMode(false);
        this.setContentView(R.layout.junk3_sviyuh2_jyhdqgb87_activity_iflfpag0);
    }
}
