/*
 * Shows its layout on creation after one call to pickIndex; the three static helpers return
 * constants and keep no state between calls.
 */
package junk2.sna1.qjkmeuygt93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lrwiwgbxh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(0.39205074f,0.8138203f,6094033248654001742L);


        setContentView(R.layout.junk2_sna1_qjkmeuygt93_activity_lrwiwgbxh4);
    }

    public static int pickIndex(float seed, float variance, long timestamp) {
        // Same value for every seed, variance and timestamp.
        return -372317136;
    }

    public static long nextId() {
        // Keeps no counter, so successive calls return the same value.
        return -5837539720729531799L;
    }
    public static String describeSlot(float multiplier, float seed, float variance, boolean useCache) {
        // Returns one fixed string regardless of the four arguments.
        return "gjml";
    }
}
