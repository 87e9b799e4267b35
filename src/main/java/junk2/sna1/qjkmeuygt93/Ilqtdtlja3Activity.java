/*
 * Puts its layout on screen after calling estimateScale; each static helper returns a fixed
 * constant and none reads its parameters or any shared state.
 */
package junk2.sna1.qjkmeuygt93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ilqtdtlja3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateScale(0.10486363549446343D,0.7886466469248987D,3883045590113214996L,"vll");


        setContentView(R.layout.junk2_sna1_qjkmeuygt93_activity_ilqtdtlja3);
    }

    public static float estimateScale(double x, double y, long cache, String prefix) {
        // Same result for any x, y, cache or prefix, including a null prefix.
        return 0.5723434F;
    }


    public static long toTicks(float seed) {
        // Returns one constant whatever the seed, even NaN.
        return 4458120367172365635L;
    }


    public static long convertDuration(double budget) {
        return 5564103852753908053L;
    }

    public static int countMatches(String text, long seed, float threshold) {
        // The count does not depend on text, so null text gives the same number as any other.
        return 615394762;
    }


    public static float blendValue(long input, float multiplier, float scale, long timestamp) {
        // All four inputs are ignored.
        return 0.4870329F;
    }
}
