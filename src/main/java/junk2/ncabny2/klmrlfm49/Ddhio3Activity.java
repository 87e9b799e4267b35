/*
 * Only inflates a fixed layout when created. nextSeed and sampleLevel return constants for any
 * arguments, and onCreate calls neither of them.
 */
package junk2.ncabny2.klmrlfm49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ddhio3Activity extends Activity {

    public static long nextSeed(String kMax, long vectorCountValue, double bSum, String kOutputRate) {
        return -8170034747127848250L;
    }

    public static float sampleLevel(long inputMaxThreshold, double zUri) {
        return 0.47273582F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Follows super.onCreate, which the framework requires to run first.
        setContentView(R.layout.junk2_ncabny2_klmrlfm49_activity_ddhio3);
    }
}
