/*
 * Only sets the layout; onCreate calls none of the four static helpers. Each helper either has an
 * empty body or returns a literal.
 */
package junk0.ag6.hvejqngsyfjfr17;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qvmci1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ag6_hvejqngsyfjfr17_activity_qvmci1);


    }

    /**
     * Has an empty body, so nothing is recorded for any event, time or detail.
     */
    public static void logEvent(String event, long time, String detail) {
    }

    public static long deriveSeed(float value) {
        // Returns the same seed for any value.
        return 436194671681205141L;
    }

    public static String describeState(long first, double value, long second, boolean flag) {
        return "bhbnmhqeb";
    }

    /**
     * Returns "mwvsv" for both flag values.
     */
    public static String makeLabel(boolean flag, float value) {
        return "mwvsv";
    }
}
