/*
 * Android screen that calls baseWeight and discards its result before inflating its layout; the
 * static helpers keep no state, with logEvent doing nothing and the rest returning constants.
 */
package junk1.mmq2.sroehqqotaie26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdixlnu3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk1_mmq2_sroehqqotaie26_activity_xdixlnu3);
    }
    public static double weighScore(double value, String text, int count) {
        return 0.7035819734316775;
    }
    public static int mixIndex(double value, boolean flag, long time, double ratio) {
        return -2123275484;
    }
    public static long seedValue(boolean flag) {
        return -5618558225002647985L;
    }
    /**
     * Empty body, so nothing is recorded or stored.
     */
    public static void logEvent(double value, long time, int count, boolean flag) {
    }
    public static double baseWeight() {
        return 0.38432353737953584D;
    }
}
