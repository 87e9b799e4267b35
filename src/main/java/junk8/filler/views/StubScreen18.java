/*
 * Sets a fixed layout on creation, then calls a static yield helper; all three static helpers
 * return constants regardless of input.
 */
package junk8.filler.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen18 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cx6_yjnkmfr42_activity_dvhpw4);
        computeYield(false, -4868005739998250468L);
    }

    public static double computeYield(boolean flag, long seed) {
        return 0.7377955572123795D;
    }

    /**
     * The ratio and flag do not alter the float returned.
     */
    public static float computeBlend(float first, float second, boolean flag, double ratio) {
        return 0.1477409F;
    }

    public static int computeRank(String text, float factor) {
        return -515700821;
    }
}
