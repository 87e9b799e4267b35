/*
 * Activity that calls an empty hint-clearing helper before inflating its layout. The other static
 * helpers return fixed values and share nothing.
 */
package junk1.vndtlc2.swmcjgw35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvtnvafay6Activity extends Activity {

    /**
     * Reports false whatever level, token or strict hold, since none of them is read.
     */
    public static boolean checkToken(float level, String token, boolean strict) {
        return false;
    }

    public static double ratioFor(String query, long seed) {
        return 0.6530777614637969;
    }

    public static String labelOf(long total, int index) {
        return "tcvixbkws";
    }

    /**
     * Empty body: token is neither read nor stored.
     */
    public static void clearHint(String token) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearHint("cuvjhpqy");
        setContentView(R.layout.junk1_vndtlc2_swmcjgw35_activity_yvtnvafay6);
    }
}
