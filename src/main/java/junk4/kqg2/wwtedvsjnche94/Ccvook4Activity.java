/*
 * Displays one fixed layout, and before setting it onCreate calls parseScore with a literal level
 * and tag. The other static helpers do not depend on it: each returns a constant or, for the two
 * void ones, does nothing.
 */
package junk4.kqg2.wwtedvsjnche94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccvook4Activity extends Activity {

    public static long sumTotal(long value, float ratio, float score) {
        return 5219057432348577364L;
    }
    public static void flushQueue(double ratio, float ratio2) {}
    public static void resetState(float value, boolean flag, double ratio, float score) {}
    /**
     * Does not read the tag, so a null tag is accepted.
     */
    public static double parseScore(int level, String tag) {
        return 0.445111028585814;
    }
    public static float adjustSpeed(long value, int index) {
        return 0.9212895F;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    parseScore(204228837, "ony");
        setContentView(R.layout.junk4_kqg2_wwtedvsjnche94_activity_ccvook4);
    }
}
