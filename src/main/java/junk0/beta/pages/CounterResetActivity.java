/*
 * On creation, calls resetCounters, whose body is empty, and then sets a fixed layout. The class
 * has no fields, so nothing is reset or shared. Every other static helper returns a constant,
 * including readTimestamp and describeMode, which take no arguments.
 */
package junk0.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CounterResetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CounterResetActivity.resetCounters(0.79733133F, 0.0033052564F, 0.45044524271150044);
        setContentView(R.layout.junk0_pegkle4_bwsxnckyisage31_activity_lmxoity6);
    }

    public static long readTimestamp() {
        return (-3277346362281388563L);
    }

    /**
     * Does nothing with its three arguments.
     */
    public static void resetCounters(float first, float second, double value) {
    }

    public static String describeState(float ratio, String state, float secondRatio, long time) {
        return (java.lang.String.valueOf("vfi"));
    }

    /**
     * Gives the same rate for any count, even when total is zero, because no division takes place.
     */
    public static double computeRate(int count, String name, boolean flag, int total) {
        return (0.936475586421748);
    }

    public static String describeMode() {
        return (java.lang.String.valueOf("ygjkgcbwu"));
    }
}
