/*
 * Android screen that passes a literal stamp to logStamp before inflating its layout; logStamp and
 * resetCounter have empty bodies and the other helpers return constants, so creation leaves no
 * state behind.
 */
package junk1.mmq2.sroehqqotaie26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ictsbpdyf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStamp(5478004544669702840L);
        setContentView(R.layout.junk1_mmq2_sroehqqotaie26_activity_ictsbpdyf5);
    }
    public static void resetCounter(float value, long count) {
    }
    /**
     * Returns false even when flag is true.
     */
    public static boolean isVisible(boolean flag) {
        return false;
    }
    public static String buildTitle() {
        return "seocmpsmlm";
    }
    public static float rateItem(String text, float value, double ratio, boolean flag) {
        return 0.5298386F;
    }
    public static void logStamp(long stamp) {
    }
}
