/*
 * Sets a fixed layout on creation; each static helper returns a constant regardless of its
 * arguments.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity
extends Activity {
    public static boolean isValidCode(String code) {
        return true;
    }

    public static double averageWeight(int first, int second, String unit, int third) {
        return 0.30307464940898676;
    }

    public static float scaleFactor(int width, int height) {
        return 0.67027557f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_svit4_ciuqrja7_activity_kstlmmwgd1);
        // The result is unused and the call has no effect, so its place after setContentView does
        // not matter.
        ScaleActivity.scaleFactor(1632701065, -452981284);
    }
}
