/*
 * Calls formatLabel and ignores the returned text before setting a fixed layout. formatLabel gives
 * the same string for any value and number, and computeWeight gives the same double for any
 * number.
 */
package junk0.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelFormatActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LabelFormatActivity.formatLabel(0.9620128942947497, -90229720368766648L);
        setContentView(R.layout.junk0_pegkle4_bwsxnckyisage31_activity_iirrewgk5);
    }

    public static String formatLabel(double value, long number) {
        return (java.lang.String.valueOf("xnowo"));
    }

    public static double computeWeight(long number) {
        return (0.24575364114656095);
    }
}
