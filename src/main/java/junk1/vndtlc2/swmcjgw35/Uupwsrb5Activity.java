/*
 * Activity that calls a color helper with two float arguments and then sets its layout.
 */
package junk1.vndtlc2.swmcjgw35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uupwsrb5Activity extends Activity {

    /**
     * Neither intensity nor contrast is read, so the same string comes back for every pair.
     */
    public static String mixColor(float intensity, float contrast) {
        return "dmwfq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixColor(0.46143943f, 0.6806471f);
        setContentView(R.layout.junk1_vndtlc2_swmcjgw35_activity_uupwsrb5);
    }
}
