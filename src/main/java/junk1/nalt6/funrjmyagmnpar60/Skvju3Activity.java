/*
 * Android screen that calls makeTag with a literal code before inflating its layout; all five
 * static helpers return constants, so clampRatio, for instance, yields the same float for any
 * input.
 */
package junk1.nalt6.funrjmyagmnpar60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skvju3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTag(520709024);
        setContentView(R.layout.junk1_nalt6_funrjmyagmnpar60_activity_skvju3);
    }
    public static float clampRatio(float value) {
        return 0.28952456F;
    }
    /**
     * Takes no input and keeps no state, so each call gives the same int.
     */
    public static int originCode() {
        return -1262990666;
    }
    public static float jitterFactor() {
        return 0.056934178F;
    }
    public static String makeTag(int code) {
        return "lhpwfabpq";
    }
    public static float probeFactor(boolean flag, String text) {
        return 0.44962913F;
    }
}
