/*
 * Activity that calls a readiness check before setting its content view. All four static helpers
 * return literals, so no result depends on arguments or on earlier calls.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenSixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEightReady();
        setContentView(R.layout.junk0_rxsu1_mhkoye66_activity_yvhutj6);
    }

    public static String eightLabel() {
        return "fekgvw";
    }

    public static boolean isEightReady() {
        return true;
    }

    public static boolean checkEightFlag(boolean active, long token, double seed, long base) {
        return true;
    }

    /**
     * Returns false for every token value.
     */
    public static boolean isEightLocked(long token) {
        return false;
    }
}
