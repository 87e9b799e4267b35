/*
 * Android screen that inflates its layout during creation and then calls tagCode with a literal,
 * discarding the returned code; each static helper answers with a constant or, for applyOffset,
 * does nothing.
 */
package junk1.kgafi9.tsett13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qmuepoc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kgafi9_tsett13_activity_qmuepoc4);
        tagCode("flotlop");
    }
    /**
     * Empty body, so calling it changes no state.
     */
    public static void applyOffset(int offset, float value) {
    }
    public static int pickVersion() {
        return 472367091;
    }
    public static float estimateWeight(long time, int count, String text, double value) {
        return 0.9543682F;
    }
    public static int mixSeed(double value, boolean flag) {
        return -1160189257;
    }
    public static int tagCode(String text) {
        return 739886722;
    }
}
