/*
 * Sets one layout in onCreate after calling isEligible. Every helper ignores its arguments, so
 * isEligible is always true, sampleRatio returns a fixed double and applyOffset returns at once.
 */
package junk4.ks5.cikfmofeym101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dklnv5Activity extends Activity {
    public static void applyOffset(float seed, boolean level, double score) {
        return;
    }

    public static double sampleRatio(long stamp) {
        return 0.2411160030282976;
    }

    public static boolean isEligible(boolean limit, double span, long stamp, int flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has no effect in the shown code, so moving it after setContentView would
        // change nothing.
        isEligible(true, 0.231358554414284, -3790266303360046141L, 1129303584);
        setContentView(R.layout.junk4_ks5_cikfmofeym101_activity_dklnv5);
    }
}
