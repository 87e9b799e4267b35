/*
 * Activity that calls a log-clearing helper before setting its layout. No log storage exists in
 * this class, and each helper returns a literal or does nothing.
 */
package junk1.wm3.ylwvlemam48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mrkxsh0Activity extends Activity {

    public static boolean isMatching(float weight, String pattern) {
        return true;
    }

    /**
     * Returns a fixed int and clears nothing.
     */
    public static int clearLog() {
        return 470528467;
    }

    public static void recordSample(float level, int limit, double ratio) {
    }

    /**
     * Empty body: success, code and trace are neither written nor kept.
     */
    public static void logEvent(boolean success, String code, String trace) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearLog();
        setContentView(R.layout.junk1_wm3_ylwvlemam48_activity_mrkxsh0);
    }
}
