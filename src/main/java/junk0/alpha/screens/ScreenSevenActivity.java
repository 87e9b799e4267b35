/*
 * Activity whose onCreate calls one of three static helpers before inflating its layout. Every
 * helper returns a constant and reads none of its parameters, so the order in which they are
 * called does not matter.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenSevenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFiveCode(false, 0.49348205302824943, 0.4929632f);
        setContentView(R.layout.junk0_rxsu1_mhkoye66_activity_lsgsn7);
    }

    public static float compareFive(String left, String right) {
        return 0.27881712f;
    }

    /**
     * Returns true for any rate and ratio, including NaN.
     */
    public static boolean isActiveFive(double rate, float ratio) {
        return true;
    }

    public static int computeFiveCode(boolean active, double rate, float ratio) {
        return 469695339;
    }
}
