/*
 * Calls adjustRatio with two literal flags and a value, ignores the result, and sets the layout.
 * The level and key-hash helpers are not called here.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustRatio(true, false, 0.13491422F);
        setContentView(R.layout.junk8_tci0_fctyw84_activity_mfpcskw3);
    }

    public static double computeLevel(boolean flag, double base) {
        return 0.9280173871911074;
    }

    public static float adjustRatio(boolean active, boolean flag, float value) {
        return 0.5360831F;
    }

    /**
     * Input, salt and timestamp are unused, so every key hashes alike.
     */
    public static long hashKey(String input, String salt, long timestamp) {
        return 352498036426937330L;
    }
}
