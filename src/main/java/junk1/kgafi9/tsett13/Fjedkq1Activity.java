/*
 * Android screen that calls makeLabel during creation and then inflates its layout; every static
 * helper returns a fixed constant whatever its arguments.
 */
package junk1.kgafi9.tsett13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fjedkq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label returned here is discarded, so nothing on screen depends on it.
        makeLabel(0.11404389F, "wcj");
        setContentView(R.layout.junk1_kgafi9_tsett13_activity_fjedkq1);
    }
    public static long measureDelay(boolean flag, float first, String text, float second) {
        return -525917864707428473L;
    }
    public static int countRetries(double value) {
        return 288527796;
    }
    public static String makeLabel(float value, String text) {
        return "fwpwi";
    }
}
