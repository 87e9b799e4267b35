/*
 * Activity that calls scaleValue with two ints, drops the fixed double it returns, and then sets a
 * layout. The static methods share no state; each either returns a literal or has an empty body.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        scaleValue(-1614631134, -419095988);

        setContentView(R.layout.junk7_mpc3_itxqvxerol71_activity_tmnfyn0);

    }

    public static double scaleValue(int range, int delta) {
         return 0.9087030996913706;
    }

    public static void refreshData() {
    }

    public static int mapColor(float label, int code, float index) {
         return 1505363937;
    }

    public static boolean checkFlag(long threshold, int scale) {
         return false;
    }
}
