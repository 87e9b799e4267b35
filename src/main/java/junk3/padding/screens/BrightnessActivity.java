/*
 * Sets a fixed layout on creation, then reads a brightness value that is discarded; every static
 * helper either takes no input or ignores it, and returns a constant.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BrightnessActivity
extends Activity {
    public static float readBrightness() {
        return 0.87755084f;
    }

    public static float readVolume() {
        return 0.79066026f;
    }

    /**
     * Returns true whatever the default, level and threshold.
     */
    public static boolean isEnabled(boolean defaultValue, double level, float threshold) {
        return true;
    }

    public static double readScale() {
        return 0.702400518849954;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_sviyuh2_jyhdqgb87_activity_ejxwoqnl2);
        BrightnessActivity.readBrightness();
    }
}
