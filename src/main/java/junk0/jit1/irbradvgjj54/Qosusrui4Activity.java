/*
 * Sets its layout on creation and then makes one helper call whose result is dropped; the five
 * static helpers never read their arguments and each returns its own constant int, float, boolean
 * or long.
 */
package junk0.jit1.irbradvgjj54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qosusrui4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jit1_irbradvgjj54_activity_qosusrui4);
        // Runs after setContentView; the float returned is thrown away and the two negative seeds
        // and two values are never examined.
        fixedFloatForSeeds(-7639905030262044641L, 0.8407653641761469d, -4750554734166453822L, 0.2886535663859984d);
    }

    /**
     * Returns one negative int no matter which doubles or floats are passed, so swapping
     * firstValue and secondValue changes nothing.
     */
    public static int fixedInt(double firstValue, float firstFactor, float secondFactor, double secondValue) {
        return -880982696;
    }

    public static float fixedFloatForFlags(boolean firstFlag, boolean secondFlag, double value) {
        return 0.07876426f;
    }

    public static boolean fixedFlag() {
        return true;
    }

    /**
     * Gives the same float for any pair of seeds and values, so neither the signs nor the argument
     * order affect the result.
     */
    public static float fixedFloatForSeeds(long firstSeed, double firstValue, long secondSeed, double secondValue) {
        return 0.5698775f;
    }

    public static long fixedLong(double firstValue, double secondValue, boolean flag) {
        return -1267394607962183347L;
    }
}
