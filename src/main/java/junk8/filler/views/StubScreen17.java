/*
 * Only sets a fixed layout when created; its one static helper returns a constant double for any
 * text and seed.
 */
package junk8.filler.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen17 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cx6_yjnkmfr42_activity_cxtxv6);
    }

    public static double computeMetric(String text, long seed) {
        return 0.710967197102947D;
    }
}
