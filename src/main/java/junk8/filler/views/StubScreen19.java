/*
 * Calls a static shift helper with an empty body, then sets a fixed layout; of its four static
 * helpers two do nothing and two return constants.
 */
package junk8.filler.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen19 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyShift(-746183619, true, -2037554186);
        setContentView(R.layout.junk8_cx6_yjnkmfr42_activity_gnuolsv1);
    }

    public static void runSync(long seed, double first, double second) {
    }

    /**
     * Any ratio or text, null included, gives the same double.
     */
    public static double computeGain(double ratio, String text) {
        return 0.8243027780522684D;
    }

    public static long computeWindow(String text, int count) {
        return -8157485698906496747L;
    }

    public static void applyShift(int first, boolean flag, int second) {
    }
}
