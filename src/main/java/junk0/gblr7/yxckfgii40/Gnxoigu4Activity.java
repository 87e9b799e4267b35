/*
 * Sets its layout on creation after one helper call whose result is thrown away; the other static
 * helpers also skip their arguments and either return constants or do nothing.
 */
package junk0.gblr7.yxckfgii40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gnxoigu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The negative count is accepted because fixedDouble never reads it, and the double it
        // returns goes unused.
        fixedDouble(-695102418);
        setContentView(R.layout.junk0_gblr7_yxckfgii40_activity_gnxoigu4);
    }

    public static boolean fixedFlag(int first, int second) {
        return false;
    }

    public static float fixedFloat() {
        return 0.42493814f;
    }

    public static void doNothing() {

    }

    public static double fixedDouble(int count) {
        return 0.7780511985951808d;
    }

    /**
     * A null text causes no error here, since the parameter is never dereferenced and the result
     * is constant.
     */
    public static long fixedLong(String text) {
        return 2561652352079989405L;
    }
}
