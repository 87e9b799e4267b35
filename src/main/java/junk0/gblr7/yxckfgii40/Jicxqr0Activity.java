/*
 * Sets its layout on creation after calling an empty helper; the remaining static helpers return
 * fixed float or boolean values no matter what factor, text, flag, seed or count they receive.
 */
package junk0.gblr7.yxckfgii40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jicxqr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // doNothing has an empty body, so the factor and seed passed here have no effect on
        // anything that follows.
        doNothing(0.45238155f, 6390288464097001872L);
        setContentView(R.layout.junk0_gblr7_yxckfgii40_activity_jicxqr0);
    }

    public static float fixedFloatForText(String text, boolean flag, long seed) {
        return 0.7442928f;
    }

    public static boolean fixedFlag(float factor, String text) {
        return false;
    }

    /**
     * Returns one constant float for any combination of its four arguments, so it carries no
     * information about its inputs.
     */
    public static float fixedFloatForFactor(float factor, String text, boolean flag, int count) {
        return 0.8506286f;
    }

    public static void doNothing(float factor, long seed) {
    }
}
