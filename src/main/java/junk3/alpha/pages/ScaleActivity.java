/*
 * Activity that runs scaleValue on a fixed double in onCreate and then inflates its layout.
 */
package junk3.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.8699951178004365d);
        setContentView(R.layout.junk3_itbmj1_uexmttydo55_activity_bxlglys2);
    }

    /**
     * Returns one fixed double, so the input is not scaled, and the caller discards the result.
     */
    public static double scaleValue(double input) {
        return 0.2485191425662313d;
    }
}
