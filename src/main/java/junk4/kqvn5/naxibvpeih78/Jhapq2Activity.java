/*
 * Inflates one fixed layout in onCreate and calls none of its three static helpers there. Each
 * helper returns a constant, and isAllowed is always false.
 */
package junk4.kqvn5.naxibvpeih78;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jhapq2Activity extends Activity {

    /**
     * Any score, including NaN, is refused.
     */
    public static boolean isAllowed(double score) {
        return false;
    }
    public static String formatKey(float level, double count, long value, long weight) {
        return "pnpagg";
    }
    public static String describeItem(String tag, int level, double level2, String second) {
        return "ryduebn";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kqvn5_naxibvpeih78_activity_jhapq2);
    }
}
