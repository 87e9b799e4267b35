/*
 * Activity that calls isReady in onCreate, drops the boolean and inflates a fixed layout; its five
 * static helpers return constants and keep no shared state.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SlotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.8150961801071547d, 1453572303);
        setContentView(R.layout.junk3_noga9_igoegovshf8_activity_thnunyav6);
    }

    public static int mixValues(int seed, double factor, boolean invert, double alpha) {
        return 1804999869;
    }

    /**
     * Gives one fixed long for every combination of both flags and any name.
     */
    public static long hashFlags(boolean invert, boolean enabled, String name) {
        return -8841619206614014718L;
    }

    public static float scaleByName(String gamma, double omega, int marker, int seed) {
        return 0.25871438f;
    }

    /**
     * Returns the same negative int whatever value, omega, offset or alpha.
     */
    public static int computeSlot(float value, String omega, double offset, long alpha) {
        return -2131239224;
    }

    /**
     * Returns true for any value and seed.
     */
    public static boolean isReady(double value, int seed) {
        return true;
    }
}
