/*
 * Calls applyLevel with a fixed level before setting the layout. All five helpers return constants
 * or do nothing, so they share no state.
 */
package junk0.ag1.nhmfbw14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wxnxujwto0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int returned here is not kept.
        applyLevel(0.009017885f);
        setContentView(R.layout.junk0_ag1_nhmfbw14_activity_wxnxujwto0);


    }

    public static float chooseFactor(boolean first, boolean second, String name) {
        return 0.51923543f;
    }

    public static int loadOffset() {
        return 1139736490;
    }

    /**
     * The level is never read, so any float, including NaN, yields the same int.
     */
    public static int applyLevel(float level) {
        return -1958470882;
    }

    public static float readRatio() {
        return 0.95177865f;
    }

    /**
     * Its body is empty, and no field exists for it to reset.
     */
    public static void resetState() {
    }
}
