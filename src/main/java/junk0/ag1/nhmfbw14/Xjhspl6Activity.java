/*
 * Calls formatLabel once before showing its layout. Both helpers return literals and ignore their
 * inputs.
 */
package junk0.ag1.nhmfbw14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xjhspl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded.
        formatLabel(0.12443143f, "raylat", -1924070334, 0.24331921919802146);
        setContentView(R.layout.junk0_ag1_nhmfbw14_activity_xjhspl6);


    }

    /**
     * Returns "okfeytus" even when label is null or width is negative.
     */
    public static String formatLabel(float scale, String label, int width, double ratio) {
        return "okfeytus";
    }

    public static double measureScore(String first, String second, String third, int count) {
        return 0.19790153361142626;
    }
}
