/*
 * Only inflates its layout on creation; the static helpers return constants and are not called
 * from onCreate, so they never affect how the activity behaves.
 */
package junk0.gblr7.yxckfgii40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pjxjalmtg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_gblr7_yxckfgii40_activity_pjxjalmtg2);
    }

    public static double fixedDouble(double value, int count) {
        return 0.4640576781179202d;
    }

    /**
     * Seed, text and count are ignored, so a null text or negative count still yields the same
     * long.
     */
    public static long fixedLongForSeed(long seed, String text, int count) {
        return 1574087667415808065L;
    }

    /**
     * Shares nothing with fixedLongForSeed beyond the return type; each returns its own constant,
     * whatever the arguments.
     */
    public static long fixedLongForCount(int count, double value, float factor, long seed) {
        return 7069193595285199983L;
    }

    public static float fixedFloat() {
        return 0.30486465f;
    }
}
