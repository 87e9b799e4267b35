/*
 * Sets its layout on creation after calling scoreOf; the three static helpers read none of their
 * parameters and either return fixed values or do nothing.
 */
package junk2.sna1.qjkmeuygt93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gfjkkfo7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreOf(0.28481411064895545D,0.9506141511639425D,false,false);


        setContentView(R.layout.junk2_sna1_qjkmeuygt93_activity_gfjkkfo7);
    }

    public static void resetState() {
    }

    public static String buildLabel(float baseScore, boolean isActive, boolean isLimited) {
        // Returns one label for every score and flag combination.
        return "jujrrfepi";
    }

    public static int scoreOf(double growthRate, double offset, boolean useCache, boolean verbose) {
        // Returns the same int for every argument set, so useCache and verbose change nothing.
        return 752527202;
    }
}
