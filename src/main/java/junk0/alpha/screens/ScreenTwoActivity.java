/*
 * Activity that inflates its layout first and then calls a configuration helper with an empty
 * body. The other static helpers return fixed literals, and none of them reads its parameters or
 * keeps state.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rxsu1_mhkoye66_activity_gxeeeb2);
        // Runs after setContentView, but because the body is empty the screen is the same in
        // either order.
        configureFour(false, false, 381218945);
    }

    public static String labelFour(double seed) {
        return "crsva";
    }

    public static float readFloatFour() {
        return 0.43753785f;
    }

    public static boolean isReadyFour(long key, float scale) {
        return false;
    }

    public static void configureFour(boolean enabled, boolean ready, int flags) {
    }
}
