/*
 * Android screen that calls deriveStamp with two literal floats before inflating its layout; every
 * helper is static, keeps no state and returns one fixed value irrespective of its arguments.
 */
package junk1.kgafi9.tsett13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tjcfabp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws if an Activity's onCreate skips
        // it.
        super.onCreate(savedInstanceState);
        deriveStamp(0.76100427F, 0.86953604F);
        setContentView(R.layout.junk1_kgafi9_tsett13_activity_tjcfabp2);
    }
    public static long deriveStamp(float first, float second) {
        return 8495740359853689607L;
    }
    public static long mixOffset(boolean flag, long value, int count) {
        return -8181002511989000881L;
    }
    public static String describeLevel(double value) {
        return "xatfvlgh";
    }
    public static double scoreBias(boolean flag) {
        return 0.015632313505448803;
    }
    public static long buildSeed(boolean flag, double value) {
        return 5808862882674637123L;
    }
}
