/*
 * Displays its layout after calling clearSelection; the static helpers return constants or do
 * nothing, and no selection state is stored.
 */
package junk2.sna1.qjkmeuygt93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vwgyo2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearSelection();


        setContentView(R.layout.junk2_sna1_qjkmeuygt93_activity_vwgyo2);
    }

    public static void clearSelection() {
    }

    public static boolean isValidIndex(int amount) {
        // Every amount counts as valid, negatives included.
        return true;
    }

    public static int countItems() {
        // A fixed count, not derived from any collection.
        return 1209507599;
    }

    public static long lookupId(double threshold, String input, double offset) {
        // Same id for any threshold, input or offset.
        return -1591330375326616574L;
    }
}
