/*
 * Only inflates its layout; its three static helpers are not invoked from onCreate and either
 * return constants or have empty bodies.
 */
package junk2.wsyc0.kjiqhuvjruxx51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tunlgqwgq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk2_wsyc0_kjiqhuvjruxx51_activity_tunlgqwgq1);
    }

    public static float averageLoad() {
        return 0.79911643F;
    }

    /**
     * Ignores its string, so nothing is logged.
     */
    public static void logWarning(String threshold) {
    }

    public static long fingerprint(String input) {
        // Every input, null included, gives the same fingerprint.
        return 2358905840671805178L;
    }
}
