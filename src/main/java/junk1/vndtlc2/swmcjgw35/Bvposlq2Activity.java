/*
 * Activity that inflates its layout on creation and then calls one of four static helpers. Each
 * helper returns a fixed literal whatever its arguments, so the call changes no state.
 */
package junk1.vndtlc2.swmcjgw35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bvposlq2Activity extends Activity {

    /**
     * Neither input nor factor is read, so the result is the same long constant.
     */
    public static long scaleValue(long input, double factor) {
        return -2497693724475345868L;
    }

    public static int combineCodes(int a, int b, int c) {
        return 2121219717;
    }

    public static String fetchTitle() {
        return "fokdwiuf";
    }

    public static int computeScore(float weight, boolean skipCache) {
        return -920736909;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_vndtlc2_swmcjgw35_activity_bvposlq2);
        // Runs after the layout is set, and its int result is not kept, so moving this call leaves
        // the screen unchanged.
        combineCodes(-194416469, -793723207, -162974186);
    }
}
