/*
 * Activity that computes a blend weight from fixed arguments and then inflates its layout. All
 * four static helpers return literals and share no state.
 */
package junk1.wm3.ylwvlemam48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Anjhenktm2Activity extends Activity {

    /**
     * None of primed, seed, limit or safe is read, so the same double is returned.
     */
    public static double blendWeight(boolean primed, long seed, long limit, boolean safe) {
        return 0.8234156926283014;
    }

    public static int quantize(float level) {
        return 1978905441;
    }

    public static float readAlpha() {
        return 0.94920784F;
    }

    /**
     * Returns false whatever the device theme, since no configuration is queried.
     */
    public static boolean isDarkMode() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weight is not applied to any view.
        blendWeight(false, -3484179011473842628L, -665176264187742981L, true);
        setContentView(R.layout.junk1_wm3_ylwvlemam48_activity_anjhenktm2);
    }
}
