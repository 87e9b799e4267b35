/*
 * Inflates its layout on creation; the static helpers read none of their arguments, with one
 * always returning true and the other having an empty body.
 */
package junk0.fqbo8.hgbdukc44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrkrp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Running this before setContentView has no effect on the layout, because doNothing
        // executes no statements for any value or seed.
        doNothing(0.9566958025916675d, 3155459509562615730L);
        setContentView(R.layout.junk0_fqbo8_hgbdukc44_activity_lrkrp3);
    }

    public static boolean fixedFlag(double value) {
        return true;
    }

    public static void doNothing(double value, long seed) {
    }
}
