/*
 * Activity that only sets one layout in onCreate. Its static methods return fixed literals;
 * hashPair, for instance, gives the same long for any key and pair of longs, a null key included.
 */
package junk7.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_oile3_gidybgvfjnhx74_activity_rtfjvfooa3);

    }

    public static int getLevel() {
         return 1187229083;
    }

    public static long hashPair(final String key, long enabled, long active) {
         return 2889899257531861226L;
    }

    public static int rankValue(boolean threshold, final String key2, double value, float delay) {
         return -360477607;
    }
}
