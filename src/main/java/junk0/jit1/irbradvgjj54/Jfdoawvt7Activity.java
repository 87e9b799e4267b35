/*
 * Inflates its layout on creation and then calls a helper; the two static helpers return fixed
 * float and double values.
 */
package junk0.jit1.irbradvgjj54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jfdoawvt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jit1_irbradvgjj54_activity_jfdoawvt7);
        // The float is discarded after setContentView, so the screen stays as just inflated.
        fixedFloat();
    }

    public static float fixedFloat() {
        return 0.46362704f;
    }

    public static double fixedDouble(long seed, boolean flag) {
        return 0.7604113028105578d;
    }
}
