/*
 * Activity that sets its layout and then calls a token helper, which returns the same long for any
 * input string, ratio or bound.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rxsu1_mhkoye66_activity_ygkhjhneg0);
        computeSevenToken("miyxyfhm", 0.31929916f, 7228071740136691421L);
    }

    public static long computeSevenToken(String input, float ratio, long bound) {
        return 6862249742447833026L;
    }
}
