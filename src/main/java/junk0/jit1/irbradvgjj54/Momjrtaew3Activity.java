/*
 * Only inflates its layout on creation; the static helpers return constants or do nothing, and
 * onCreate calls none of them.
 */
package junk0.jit1.irbradvgjj54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Momjrtaew3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jit1_irbradvgjj54_activity_momjrtaew3);
    }

    public static boolean fixedFlag(String text, int first, int second) {
        return true;
    }

    public static float fixedFloat(long seed, float factor, boolean flag, double value) {
        return 0.24827093f;
    }

    /**
     * The body is empty, so any value or count, including NaN or a negative count, is accepted and
     * ignored.
     */
    public static void doNothing(double value, int count) {

    }
}
