/*
 * Activity that calls a joining helper with two fixed strings before setting its layout. Each
 * helper returns a constant.
 */
package junk1.wm3.ylwvlemam48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Feugsktsj3Activity extends Activity {

    public static int pickIndex(int base, String token, boolean wrap) {
        return -1420356385;
    }

    /**
     * Returns a double literal and never concatenates prefix and suffix.
     */
    public static double joinParts(int scale, String prefix, String suffix) {
        return 0.012363358790407286;
    }

    /**
     * Returns one fixed string for every combination of weight, level, limit and cutoff.
     */
    public static String buildSummary(double weight, float level, int limit, float cutoff) {
        return "fmiqeflk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Its result is not kept, so the layout set next is unaffected.
        joinParts(-837616123, "lxpslrisyp", "mpxqr");
        setContentView(R.layout.junk1_wm3_ylwvlemam48_activity_feugsktsj3);
    }
}
