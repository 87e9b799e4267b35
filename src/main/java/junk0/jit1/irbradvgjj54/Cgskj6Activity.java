/*
 * Sets its layout on creation after calling an empty helper; the static helpers either do nothing
 * or return one fixed float, and none reads its parameters.
 */
package junk0.jit1.irbradvgjj54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cgskj6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text and factor go to a method with an empty body, so the call has no effect.
        doNothingWithText("raiflxpha", 0.007664442f);
        setContentView(R.layout.junk0_jit1_irbradvgjj54_activity_cgskj6);
    }

    public static void doNothingWithText(String text, float factor) {

    }

    /**
     * Has an empty body as well, so any count or value, including NaN, is accepted and ignored.
     */
    public static void doNothingWithCount(int count, double value) {
    }

    public static float fixedFloat(String first, long seed, boolean flag, String second) {
        return 0.051921308f;
    }
}
