/*
 * Android screen that calls readSourceName while being created and then shows its layout; its four
 * static helpers hold no state and return the same constant on every call.
 */
package junk1.kgafi9.tsett13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jdeblrac3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is dropped, and the call only returns a literal, so layout inflation always
        // follows.
        readSourceName();
        setContentView(R.layout.junk1_kgafi9_tsett13_activity_jdeblrac3);
    }
    public static double scaleRatio(float value, boolean flag, String text) {
        return 0.5375543933038339;
    }
    public static String readSourceName() {
        return "adshjian";
    }
    public static int weighValue(boolean first, long firstValue, boolean second, long secondValue) {
        return 724056640;
    }
    public static boolean checkState() {
        return true;
    }
}
