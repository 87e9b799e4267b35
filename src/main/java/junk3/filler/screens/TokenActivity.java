/*
 * Sets a fixed layout on creation; the static helpers ignore their arguments, returning constants
 * or doing nothing, and only computeToken is called, with its result discarded.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TokenActivity
extends Activity {
    public static long computeToken(long seed) {
        return -7515311753094625725L;
    }

    public static void applyRetryLimit(int limit) {
    }

    /**
     * Returns false for every start, threshold and end.
     */
    public static boolean checkThreshold(long start, float threshold, long end) {
        return false;
    }

    public static void describeState(String state, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TokenActivity.computeToken(-4275054625437303554L);
        this.setContentView(R.layout.junk3_svit4_ciuqrja7_activity_berovibwq6);
    }
}
