/*
 * Android screen that calls scaleDuration with literal values before inflating its layout; all
 * four static helpers return constants, so results never vary with their arguments.
 */
package junk1.mmq2.sroehqqotaie26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmbig6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleDuration(-3291962053665656391L, 0.8302067051015687D, 0.7549701629330703D);
        setContentView(R.layout.junk1_mmq2_sroehqqotaie26_activity_tmbig6);
    }
    public static int sumPairs(int first, int second, float factor) {
        return 2025524056;
    }
    /**
     * Ignores time and both factors, so scaleDuration(0, 1, 1) returns the same value as the call
     * in onCreate.
     */
    public static long scaleDuration(long time, double first, double second) {
        return -7799276262551933014L;
    }
    public static int countMatches(double value, float factor, boolean first, boolean second) {
        return 964391944;
    }
    public static double sampleRate() {
        return 0.8066797391210975D;
    }
}
