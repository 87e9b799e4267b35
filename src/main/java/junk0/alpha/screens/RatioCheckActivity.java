/*
 * Calls checkRatio before setting a fixed layout and drops its boolean. Each static helper returns
 * a constant that none of its arguments can change.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RatioCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRatio((0.8716497F));
        setContentView(R.layout.junk0_lruss9_asggpkxmcvc76_activity_cjubfn3);
    }

    public static long computeSeed(String text, boolean flag, float ratio) {
        return (3783754802739142558L);
    }

    public static String buildLabel(boolean flag, String text, double value, boolean secondFlag) {
        // String.valueOf on a String literal returns that same string, so every call gives an
        // equal value whatever the inputs.
        return (java.lang.String.valueOf("trumaxlr"));
    }

    public static boolean checkRatio(float ratio) {
        return (true);
    }
}
