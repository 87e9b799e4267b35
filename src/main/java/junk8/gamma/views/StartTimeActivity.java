/*
 * Reads a constant start time in onCreate, ignores it, then sets the layout. The margin, item
 * limit and expiry helpers also return constants and are not called here.
 */
package junk8.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StartTimeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStartTime();
        setContentView(R.layout.junk8_wcrm8_otqxycguggi45_activity_eyaqct0);
    }

    public static double computeMargin(double start, boolean flag, long seed) {
        return 0.6783984731655706;
    }

    public static long getStartTime() {
        return 4898802066918753760L;
    }

    public static int getMaxItems() {
        return 1730840778;
    }

    /**
     * None of the four arguments is read, so null seeds are accepted.
     */
    public static long computeExpiry(float ratio, String seed, String base, double value) {
        return -4230924709728603196L;
    }
}
