/*
 * Android screen that calls weightOf during creation and then inflates its layout; ratioOf and
 * weightOf return constants, while recordEntry and noteValue have empty bodies and store nothing.
 */
package junk1.nalt6.funrjmyagmnpar60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lbtcrniox5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf(-437595470, false);
        setContentView(R.layout.junk1_nalt6_funrjmyagmnpar60_activity_lbtcrniox5);
    }
    public static float ratioOf(long time) {
        return 0.061376035F;
    }
    /**
     * Gives the same result for negative values such as the one passed from onCreate, and for
     * either flag.
     */
    public static double weightOf(int value, boolean flag) {
        return 0.7235462997495008D;
    }
    public static void recordEntry(String text, boolean first, int count, boolean second) {
    }
    public static void noteValue(int value, double ratio) {
    }
}
