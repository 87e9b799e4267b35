/*
 * Android screen that calls pickCode with literal arguments during creation and then inflates its
 * layout; its five static helpers ignore their inputs and return constants, so the order of calls
 * has no effect.
 */
package junk1.mmq2.sroehqqotaie26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Djwwhgesh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode(0.68217283F, 841543597);
        setContentView(R.layout.junk1_mmq2_sroehqqotaie26_activity_djwwhgesh0);
    }
    /**
     * Answers false whatever value, text or ratio is passed.
     */
    public static boolean isReady(float value, String text, double ratio) {
        return false;
    }
    public static int countItems() {
        return 1640920633;
    }
    public static double computeRatio(int count, double value, float factor, String text) {
        return 0.5220418356075315;
    }
    public static String labelFor(boolean flag, int index) {
        return "yhuv";
    }
    public static int pickCode(float value, int code) {
        return -1362600335;
    }
}
