/*
 * Activity that only sets its layout in onCreate and calls none of its static methods there. Each
 * static method either returns a literal or, for sendRecord, does nothing, and none reads its
 * arguments.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RecordActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_nphi4_nyvsccamgqtuw64_activity_gjwjwkrc2);

    }

    public static int readFlags(boolean enabled, long limit) {
         return -176075651;
    }

    public static double calculateScore(double base, long extra, final String label, float value) {
         return 0.8969284036417824;
    }

    public static long computeExpiry(boolean value, float padding) {
         return 2878775380511041586L;
    }

    public static void sendRecord(final String key, final String code, double gap, boolean active) {
    }

    /**
     * Gives the same int for every pair of strings, null included, because neither argument is
     * read.
     */
    public static int hashKey(final String code, final String key) {
         return -1634583664;
    }
}
