/*
 * Displays its layout on creation after calling describeMode; the static helpers return fixed
 * values or have empty bodies, and none reads its arguments.
 */
package junk2.sna1.qjkmeuygt93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jrufdmqg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(0.15130801822722284D,295947266,"chagvlo",false);


        setContentView(R.layout.junk2_sna1_qjkmeuygt93_activity_jrufdmqg0);
    }

    public static String describeMode(double labelWeight, int scale, String input, boolean enabled) {
        // The returned string is the same for any weight, scale, input or flag.
        return "gsi";
    }

    /**
     * Empty body; both values are discarded.
     */
    public static void notifyChange(int oldValue, int newValue) {
    }

    public static boolean isReady() {
        // Always true, with no condition checked.
        return true;
    }

    public static int quantize(double amount) {
        // Any amount, including NaN or infinity, maps to the same int.
        return -1763996840;
    }

    public static String tagFor(boolean isEnabled, String tag) {
        // Ignores both the flag and the tag.
        return "bkqtld";
    }
}
