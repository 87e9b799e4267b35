/*
 * Sets a fixed layout on creation, then calls a static heading builder; its three static helpers
 * return constants that do not depend on their arguments.
 */
package junk8.filler.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen21 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cx6_yjnkmfr42_activity_kkwmpgpsi5);
        buildHeading(true, true);
    }

    public static long computeLimit(double ratio) {
        return 9920794751659485L;
    }

    public static double computeScale(float first, float second, double ratio) {
        return 0.44815228869533286D;
    }

    /**
     * All four flag combinations return the same string.
     */
    public static String buildHeading(boolean first, boolean second) {
        return "lkg";
    }
}
