/*
 * Shows its layout after calling touchEntry, which has an empty body; the other static helpers
 * return fixed booleans without reading their arguments.
 */
package junk2.wsyc0.kjiqhuvjruxx51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtcuuhaua4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        touchEntry(8835885877852152173L,0.2540291f,-785842727,-7573699544335033291L);

        setContentView(R.layout.junk2_wsyc0_kjiqhuvjruxx51_activity_mtcuuhaua4);
    }

    public static boolean checkRange(int offset, float seed) {
        // Every offset and seed passes this check.
        return true;
    }

    public static boolean isPositive(double target) {
        // True even for zero, negative or NaN targets, since target is not read.
        return true;
    }

    public static boolean matchesPattern(String region, int offset, int factor, float variance) {
        // Always false, so no region matches whatever the pattern inputs.
        return false;
    }


    public static void touchEntry(long timestamp, float limit, int base, long index) {
    }
}
