/*
 * Reads a constant scale factor in onCreate without using it, then sets the layout.
 */
package junk8.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleFactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor();
        setContentView(R.layout.junk8_qqb8_skfkb47_activity_flyojs3);
    }

    public static float getScaleFactor() {
        return 0.50479364F;
    }

    /**
     * The arguments are not used, so a zero denominator does not throw or divide.
     */
    public static float computeRatio(int numerator, int denominator) {
        return 0.25902778F;
    }
}
