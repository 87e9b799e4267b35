/*
 * Activity that inflates its layout first and then calls countItems, whose int result is dropped;
 * the three static helpers keep no state.
 */
package junk3.beta.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ItemsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_kaaj8_eihyukn97_activity_uhckb2);
        // Running this after setContentView rather than before changes nothing, as countItems
        // returns a constant without touching the view.
        countItems("eubrbvrfnp", false, 0.4126847906974743d, 0.3630178f);
    }

    public static int countItems(String label, boolean enabled, double delta, float scale) {
        return 2001980527;
    }

    /**
     * Empty: every combination of arguments returns without effect.
     */
    public static void refreshCache(boolean on, long seed, double factor) {
    }

    public static String describeCode(double scale) {
        return "xefkh";
    }
}
