package junk0.jit1.irbradvgjj54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ocitqfwtb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Always returns true and stores nothing, so the layout set next is unaffected.
        fixedFlag(1589535243, true);
        setContentView(R.layout.junk0_jit1_irbradvgjj54_activity_ocitqfwtb0);
    }

    /**
     * Constant for any count, flag or factor.
     */
    public static double fixedDouble(int count, boolean flag, float factor) {
        return 0.6166303152352445d;
    }

    public static boolean fixedFlag(int count, boolean flag) {
        return true;
    }
}
