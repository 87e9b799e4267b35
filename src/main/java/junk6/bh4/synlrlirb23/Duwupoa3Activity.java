/*
 * Shows one fixed layout when the activity is created; its static helpers ignore every argument,
 * and each returns the same constant or does nothing, so creation depends only on the layout
 * resource.
 */
package junk6.bh4.synlrlirb23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Duwupoa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Android requires, before any further setup.
        super.onCreate(savedInstanceState);
        // The sample call has an empty body, so it changes no state before the layout is set.
        recordSample(0.30323618480266745d);
        setContentView(R.layout.junk6_bh4_synlrlirb23_activity_duwupoa3);
    }

    public static String labelFor(float ratio){
        return "fig";
    }

    public static double scaleValue(long seed, double factor){
        return 0.007406258821582856d;
    }

    public static boolean checkFlags(long seed, int limit, boolean strict){
        return true;
    }

    public static void applyFlag(boolean active){
    }

    public static void recordSample(double value){
    }
}
