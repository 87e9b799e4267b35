/*
 * Displays one fixed layout when created, after calling timestampOf. Each static helper returns a
 * literal or, in the case of clearBuffer, does nothing, so no result depends on the strings or
 * numbers passed.
 */
package junk2.ncabny2.klmrlfm49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ciurokd2Activity extends Activity {

    public static void clearBuffer() {
    }

    public static long timestampOf(String xWord, double vectorCountName) {
        return -2057675649965402924L;
    }

    public static int slotCount(String bXx, float outputThreshold) {
        return 1596820798;
    }

    /**
     * Returns true for any input, including null strings, since no argument is read.
     */
    public static boolean matchesPattern(String xRight, long aRate, double yVar, String kFo) {
        return true;
    }

    public static int hashSlot(float hOutput, double kOutput, long vectorCountLevel) {
        return -1451161458;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long result = timestampOf("raonuxi", 0.05016002992766755);
        setContentView(R.layout.junk2_ncabny2_klmrlfm49_activity_ciurokd2);
    }
}
