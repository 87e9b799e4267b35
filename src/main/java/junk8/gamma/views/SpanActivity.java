/*
 * Computes a span from a literal string in onCreate, discards it, then sets the layout.
 */
package junk8.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SpanActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan("tsbmkxxkx");
        setContentView(R.layout.junk8_wcrm8_otqxycguggi45_activity_wvpeylfp5);
    }

    public static long computeDuration(double start, double extra) {
        return 5332937700056917360L;
    }

    /**
     * Input is not read, so empty or null strings give the same negative span.
     */
    public static int computeSpan(String input) {
        return -95066209;
    }
}
