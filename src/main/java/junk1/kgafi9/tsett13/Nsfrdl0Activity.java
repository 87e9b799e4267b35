/*
 * Android screen that inflates its layout first and only then calls applyFlags, whose result is
 * ignored; both static helpers return a fixed boolean regardless of input.
 */
package junk1.kgafi9.tsett13;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nsfrdl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_kgafi9_tsett13_activity_nsfrdl0);
        applyFlags(false, true, true);
    }
    public static boolean isExpired(long time, boolean flag) {
        return false;
    }
    public static boolean applyFlags(boolean first, boolean second, boolean third) {
        return true;
    }
}
