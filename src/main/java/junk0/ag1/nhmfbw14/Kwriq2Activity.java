/*
 * Passes four fixed arguments to applySettings, which has an empty body, and then sets the layout.
 * The other three helpers each return a constant.
 */
package junk0.ag1.nhmfbw14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kwriq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(-1338735573, false, 1057071453, true);
        setContentView(R.layout.junk0_ag1_nhmfbw14_activity_kwriq2);


    }

    /**
     * Reads none of its parameters, so any combination is accepted.
     */
    public static void applySettings(int first, boolean firstEnabled, int second, boolean secondEnabled) {
    }

    public static int readCount() {
        return 1416930093;
    }

    /**
     * Returns the same ratio for any from, to and steps, so a steps value of zero causes no
     * division error.
     */
    public static double blendRatio(double from, double to, int steps) {
        return 0.9014088837150261;
    }

    /**
     * Gives true on every call.
     */
    public static boolean isEnabled() {
        return true;
    }
}
