/*
 * On creation, calls getSeed and discards the long it returns, then sets the layout. The other
 * static conversions and pickers return fixed literals and read neither their arguments nor any
 * shared state.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        getSeed();

        setContentView(R.layout.junk7_nphi4_nyvsccamgqtuw64_activity_hjhyeaar1);

    }

    public static long toMillis(double threshold) {
         return -2996490379563645068L;
    }

    public static long getSeed() {
         return -4214101842252015164L;
    }

    /**
     * The returned index is fixed, whatever length, range or flag is given.
     */
    public static int pickIndex(float length, int range, boolean active) {
         return 1553040592;
    }

    public static double toRatio(float label) {
         return 0.4360733844906247;
    }

    public static String describeRange(double offset, float width, float factor) {
         return "deucfrf";
    }
}
