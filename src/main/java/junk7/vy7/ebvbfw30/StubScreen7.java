/*
 * Sets a fixed layout on creation, then calls a static score helper; its four static helpers
 * return a constant float or true regardless of inputs.
 */
package junk7.vy7.ebvbfw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen7 extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_vy7_ebvbfw30_activity_bmethix8);
        computeScore(0.7983810003058517D);
    }

    public static boolean checkOption(int count, String text, boolean flag, double ratio) {
        return true;
    }

    public static float computeScore(double ratio) {
        return 0.9079158F;
    }

    /**
     * Any count and ratio pass, including negative values or NaN.
     */
    public static boolean checkThreshold(int count, double ratio) {
        return true;
    }

    public static float computeOffset(int count) {
        return 0.5398209F;
    }
}
