/*
 * Calls a static mean helper, then sets a fixed layout as the screen; its four static helpers
 * return constants or do nothing and read no arguments.
 */
package junk8.filler.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen16 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMean(-410805217, 0.795804316376845D);
        setContentView(R.layout.junk8_cx6_yjnkmfr42_activity_bgwpfxvdh0);
    }

    /**
     * A negative count gives the same result as any other.
     */
    public static double computeMean(int count, double ratio) {
        return 0.6368067405917496D;
    }

    public static void runInit() {
    }

    public static double computeMedian(int count) {
        return 0.757072090761364D;
    }

    public static long computeSpan(boolean flag, long seed, float factor, long limit) {
        return 1036152161942133226L;
    }
}
