/*
 * Calls a static slot helper returning a constant int, then sets a fixed layout; a second helper
 * returns a constant long.
 */
package junk8.filler.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen22 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.5076523023573346D);
        setContentView(R.layout.junk8_cx6_yjnkmfr42_activity_rqycw3);
    }

    public static int computeSlot(double ratio) {
        return 876907309;
    }

    /**
     * Seed and count are ignored.
     */
    public static long computeNonce(long seed, int count) {
        return 8838020959929984485L;
    }
}
