/*
 * Activity that calls resetState, an empty method, in onCreate before inflating its layout.
 * recordEvent is also empty, while readBias and countSteps return constants that do not depend on
 * seed, rate or step.
 */
package junk5.ksgxf0.gssbkw41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rerrab5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetState();
        setContentView(R.layout.junk5_ksgxf0_gssbkw41_activity_rerrab5);
    }

    public static void recordEvent(float amount, String label, float rate, String tag) {}
    public static float readBias() {
        return 0.7929895f;
    }
    public static void resetState() {}
    public static int countSteps(long seed, double rate, int step) {
        return -119125558;
    }
}
