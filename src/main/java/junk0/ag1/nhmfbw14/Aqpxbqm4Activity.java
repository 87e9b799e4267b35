/*
 * Shows a single layout when the activity starts. Each of the four static helpers returns a fixed
 * literal and never reads its arguments, and onCreate calls none of them.
 */
package junk0.ag1.nhmfbw14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Aqpxbqm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout resource alone decides what this screen shows.
        setContentView(R.layout.junk0_ag1_nhmfbw14_activity_aqpxbqm4);


    }

    public static long scaleLong(long value, float factor) {
        // Gives this same long for any value and factor, including zero or NaN.
        return 3192916429605390596L;
    }

    public static int measureInt(float size, String text) {
        return 1739657372;
    }

    public static long readLong() {
        return 6002015010532128926L;
    }

    public static boolean compareLongs(long first, long second) {
        // Reports false for every pair, even when first equals second.
        return false;
    }
}
