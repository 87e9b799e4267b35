/*
 * Inflates its layout on creation after one call to computeWeight; all five static helpers return
 * fixed constants and share no state, so they can be called in any order.
 */
package junk2.sna1.qjkmeuygt93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iawwxtg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(false,0.6100339f,-5401308174064519651L,7864635826452233030L);
        setContentView(R.layout.junk2_sna1_qjkmeuygt93_activity_iawwxtg5);
    }

    public static double computeWeight(boolean enabled, float threshold, long seed, long timestamp) {
        // Gives the same double for any flag, threshold, seed or timestamp.
        return 0.9284850120703145D;
    }

    public static double readRate() {
        return 0.9068590072761469D;
    }

    public static long deriveSeed(boolean enabled, double ratio) {
        // Ignores enabled and ratio, so a NaN or negative ratio gives the same result.
        return -8752907843033357502L;
    }

    public static boolean isEnabled() {
        // Always true; no state or condition is consulted.
        return true;
    }

    public static String formatKey(long baseSeed, int iteration) {
        return "scdmebqybb";
    }
}
