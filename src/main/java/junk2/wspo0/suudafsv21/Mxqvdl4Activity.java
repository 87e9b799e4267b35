/*
 * Displays its layout on creation after one call to matchesFilter, which reports no match for any
 * input.
 */
package junk2.wspo0.suudafsv21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mxqvdl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesFilter(-1029652793,0.8848987825298305D,"isey","dphdfcath");


        setContentView(R.layout.junk2_wspo0_suudafsv21_activity_mxqvdl4);
    }

    public static boolean matchesFilter(int incrementValue, double exponent, String label, String suffix) {
        // Returns false for every input, so nothing passes this filter whatever the label or
        // suffix.
        return false;
    }
}
