/*
 * Android screen that inflates its layout and then calls pickStamp, dropping the returned long;
 * each static helper returns a fixed value without reading its parameters.
 */
package junk1.mmq2.sroehqqotaie26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krixdwalg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mmq2_sroehqqotaie26_activity_krixdwalg4);
        pickStamp(false, true);
    }
    public static float measureScale(double value, boolean flag) {
        return 0.029802084F;
    }
    /**
     * Returns false for every combination of inputs, so no threshold is ever reported as met.
     */
    public static boolean isThresholdMet(float value, long time, boolean flag, double ratio) {
        return false;
    }
    public static long pickStamp(boolean first, boolean second) {
        return 6236959808971740800L;
    }
    public static String makeKey(long time, int count, double first, double second) {
        return "wocwbpphqk";
    }
}
