/*
 * Only inflates and shows a fixed layout when created; its three static helpers each return a
 * constant and are not called here.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen3 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before setContentView, and Android raises an error if
        // an activity skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_stnrys7_adunytg113_activity_otwphx0);
    }

    public static float computeRatio(double value, long seed) {
        return 0.29012692F;
    }

    public static double computeWeight() {
        return 0.8604862731761546D;
    }

    public static int computeCount(int first, int second) {
        return 1908119771;
    }
}
