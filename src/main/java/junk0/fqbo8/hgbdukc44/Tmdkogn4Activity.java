/*
 * Only inflates its layout on creation; the three static helpers return fixed values, and onCreate
 * calls none of them.
 */
package junk0.fqbo8.hgbdukc44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tmdkogn4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fqbo8_hgbdukc44_activity_tmdkogn4);
    }

    public static boolean fixedFlag() {
        return false;
    }

    /**
     * Returns the same long for any value and count, so NaN, infinity or a negative count give an
     * identical result.
     */
    public static long fixedLong(double value, int count) {
        return -4011911656891624438L;
    }

    public static float fixedFloat(int first, int second) {
        return 0.8771472f;
    }
}
