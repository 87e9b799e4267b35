/*
 * Activity that inflates its layout first and only then calls generateName, so the layout is
 * already set when that call runs. All five static helpers either return fixed values or do
 * nothing, whatever arguments they receive.
 */
package junk5.fss6.qlbqaosawemnfm32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhnhm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_fss6_qlbqaosawemnfm32_activity_jhnhm4);

        generateName("enxjpme", 0.7136731f);
    }

    public static boolean isActive(long seed, int index) {
        return true;
    }
    /**
     * Empty body, so neither the name nor the toggle has any effect.
     */
    public static void applyLabel(String name, boolean toggle) {}
    public static double readThreshold() {
        return 0.1519784913949488;
    }
    public static long buildKey(long stamp, boolean toggle, String label, boolean option) {
        return -3725171195716070826L;
    }
    public static String generateName(String label, float ratio) {
        return "yfeeqfwbh";
    }
}
