/*
 * Calls a static key builder that returns a constant string, then sets a fixed layout; another
 * helper returns a constant long.
 */
package junk7.vy7.ebvbfw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen8 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-1289733910182433854L, 807241203, false, 0.57560194F);
        setContentView(R.layout.junk7_vy7_ebvbfw30_activity_ejduwmnp2);
    }

    public static long getSeed() {
        return -8173984315673257779L;
    }

    /**
     * Seed, count, flag and factor are all ignored.
     */
    public static String buildKey(long seed, int count, boolean flag, float factor) {
        return "yeeucm";
    }
}
