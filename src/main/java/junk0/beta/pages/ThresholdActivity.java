/*
 * Calls checkThreshold with fixed values and ignores the result, then sets a fixed layout.
 * checkThreshold returns false whatever value, count and threshold are. measureLoad and
 * sampleLevel return fixed floats, and measureLoad accepts null strings because it never reads
 * them.
 */
package junk0.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThresholdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThresholdActivity.checkThreshold(-7374233791175107714L, -1460628799, 0.9180692650328924);
        setContentView(R.layout.junk0_pegkle4_bwsxnckyisage31_activity_rsnlc8);
    }

    public static float measureLoad(long time, String first, String second) {
        return (0.9732069F);
    }

    public static float sampleLevel() {
        return (0.2295528F);
    }

    public static boolean checkThreshold(long value, int count, double threshold) {
        return (false);
    }
}
