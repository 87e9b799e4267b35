/*
 * Displays one layout when the activity is created. Its static helpers ignore their arguments, and
 * each returns a fixed constant.
 */
package junk4.ks5.cikfmofeym101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bovij0Activity extends Activity {
    public static double scoreValue(double weight, int count, String tag, String name) {
        return 0.6979137569353793;
    }

    public static int pickIndex(double offset, double limit, int seed) {
        return -886787170;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform throws if the superclass onCreate is never called. It runs first so the
        // window is set up before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ks5_cikfmofeym101_activity_bovij0);
        scoreValue(0.5877564275648268, 1364192648, "ujmfeotc", "iiosendn");
    }
}
