/*
 * Activity that calls a static helper with an empty body before inflating its layout. The other
 * helper returns a fixed long, and neither reads its arguments or any field.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareKeyFour(0.252397784342997, 8521821550794682970L, false, true);
        setContentView(R.layout.junk0_rxsu1_mhkoye66_activity_gqlxwycxl4);
    }

    public static long computeKeyThree(String input, long base) {
        return -2501704019672603556L;
    }

    /**
     * The body is empty, so this call in onCreate changes nothing before the layout is set.
     */
    public static void prepareKeyFour(double input, long base, boolean enabled, boolean forced) {
    }
}
