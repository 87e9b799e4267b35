/*
 * Displays one fixed layout, and onCreate calls computeMix before inflating it. All five static
 * helpers return constants without reading their inputs. Nothing links them, so they can be called
 * in any order.
 */
package junk4.kqvn5.naxibvpeih78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dnyccuhv0Activity extends Activity {

    /**
     * Returns true even for zero or negative ratios.
     */
    public static boolean isPositive(double ratio) {
        return true;
    }
    public static String labelPair(long first, long second) {
        return "cbn";
    }
    public static double pickWeight() {
        return 0.6471131107139716;
    }
    public static float scaleRatio(float score, long level) {
        return 0.04199648F;
    }
    public static int computeMix(float count, double level, long weight, boolean flag) {
        return -1670770820;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    computeMix(0.54252696F, 0.7520461334979037, -8137386437588895567L, true);
        setContentView(R.layout.junk4_kqvn5_naxibvpeih78_activity_dnyccuhv0);
    }
}
