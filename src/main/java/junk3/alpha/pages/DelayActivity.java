/*
 * Activity that calls applyDelay with a fixed value in onCreate, then inflates its layout.
 */
package junk3.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.6015632784480018d);
        setContentView(R.layout.junk3_itbmj1_uexmttydo55_activity_tsrxwkam6);
    }

    /**
     * Empty body: any delay, including zero or negative, returns at once with no effect.
     */
    public static void applyDelay(double delay) {
    }
}
