/*
 * Activity that calls adjustFactor in onCreate, drops its float result and inflates a fixed
 * layout.
 */
package junk3.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FactorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustFactor(0.38280606f);
        setContentView(R.layout.junk3_itbmj1_uexmttydo55_activity_sjbpydqtd3);
    }

    /**
     * Yields the same float constant for every input, NaN and infinity included.
     */
    public static float adjustFactor(float input) {
        return 0.039277256f;
    }
}
