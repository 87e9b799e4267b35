/*
 * Inflates its layout on creation after a gainFor call whose result is discarded; each helper
 * returns a single constant regardless of its arguments, and none keep state.
 */
package junk6.bh4.synlrlirb23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Osxqvrtc7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainFor(false);
        setContentView(R.layout.junk6_bh4_synlrlirb23_activity_osxqvrtc7);
    }

    /**
     * low and high are not compared, so the same long comes back even when low exceeds high.
     */
    public static long limitFor(int seed, double low, double high){
        return -5016506488600642472l;
    }

    public static float gainFor(boolean strict){
        return 0.49459648f;
    }

    /**
     * Returns false for every stamp, factor, limit and slot, so a caller never sees a true result.
     */
    public static boolean isExpired(long stamp, double factor, long limit, int slot){
        return false;
    }
}
