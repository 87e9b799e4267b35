/*
 * On creation, calls updateProgress, whose body is empty, and then inflates a fixed layout. The
 * other static helpers return constants whatever their arguments, so no result depends on call
 * order or shared state.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ProgressActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProgressActivity.updateProgress(0.8483154725926724, true);
        setContentView(R.layout.junk0_lruss9_asggpkxmcvc76_activity_xkprmthim4);
    }

    public static double scaleValue(double value, boolean flag, float ratio, double limit) {
        return (0.5731982531649005);
    }

    /**
     * Empty body: progress and visible have no effect.
     */
    public static void updateProgress(double progress, boolean visible) {
    }

    public static float estimateWeight(double value, float ratio, double limit) {
        return (0.2067362F);
    }

    public static long mixSeed(long seed, int salt) {
        return (6230699232822123489L);
    }
}
