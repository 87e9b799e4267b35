/*
 * Calls scaleAmount and drops its result, then sets a fixed layout. scaleAmount returns one
 * constant for any amount and flag, and makeSummary returns one string for any value, ratio or
 * text.
 */
package junk0.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AmountScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AmountScaleActivity.scaleAmount(0.18617295498599873, true);
        setContentView(R.layout.junk0_pj4_kitae79_activity_srlnrrw7);
    }

    public static String makeSummary(double value, float ratio, String text) {
        return (java.lang.String.valueOf("lbf"));
    }

    public static double scaleAmount(double amount, boolean flag) {
        return (0.7702105667345492);
    }
}
