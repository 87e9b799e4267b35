/*
 * Inflates its layout on creation after one helper call; the static helpers each return a constant
 * of their own type and never read their parameters, so results cannot vary between calls.
 */
package junk0.gblr7.yxckfgii40;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdjmyu1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned for false would be the same for true, and it is discarded before the
        // layout is set.
        fixedLongForFlag(false);
        setContentView(R.layout.junk0_gblr7_yxckfgii40_activity_xdjmyu1);
    }

    public static double fixedDouble(boolean firstFlag, double value, boolean secondFlag) {
        return 0.9061925126575138d;
    }

    /**
     * Returns one negative int for any seed, value or factor, so callers cannot rely on the sign
     * or size following the input.
     */
    public static int fixedInt(long seed, double value, float factor) {
        return -1890881143;
    }

    public static long fixedLongForFlag(boolean flag) {
        return -4056838384027331767L;
    }

    /**
     * Gives the same short text whatever the seed and count are, zero and negative values
     * included.
     */
    public static String fixedText(long seed, int count) {
        return "tvjlvk";
    }

    public static long fixedLongForValues(boolean flag, int first, int second, float factor) {
        return -4347705598117284709L;
    }
}
