/*
 * Displays one fixed layout, and onCreate calls deriveOffset before inflating it, discarding the
 * returned long. The five static helpers hold no state, and each returns a fixed literal.
 */
package junk4.kqvn5.naxibvpeih78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vbdos6Activity extends Activity {

    public static String getLabel() {
        return "evlhr";
    }
    public static double computeFactor(float count, int tag) {
        return 0.41947959625801956;
    }
    public static float getRatio() {
        return 0.6661236F;
    }
    /**
     * The result does not depend on value, so no offset is added.
     */
    public static long deriveOffset(long value) {
        return 4718693051455953153L;
    }
    public static String getCode() {
        return "aqgkil";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    deriveOffset(2622415761374142953L);
        setContentView(R.layout.junk4_kqvn5_naxibvpeih78_activity_vbdos6);
    }
}
