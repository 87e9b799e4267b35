/*
 * Sets its layout and then calls currentOffset, whose constant result is not kept; the other
 * helpers also return fixed values.
 */
package junk2.wsyc0.kjiqhuvjruxx51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uwhylfnx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_wsyc0_kjiqhuvjruxx51_activity_uwhylfnx2);
        currentOffset();
    }

    public static int scoreRegion(double target, float variance, float base) {
        // Same score for any target, variance and base.
        return 1211854502;
    }

    public static long currentOffset() {
        return -6570788753872945132L;
    }

    public static int bucketOf(int limit, boolean useCache) {
        // Returns the same bucket whatever the limit or cache flag, so the result is not bounded
        // by limit.
        return 18788068;
    }
}
