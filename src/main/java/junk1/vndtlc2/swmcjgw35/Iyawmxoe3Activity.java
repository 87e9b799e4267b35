/*
 * Activity whose onCreate calls a static lookup helper and then inflates its layout. Every static
 * method returns a constant literal without reading its parameters, so none depends on another or
 * on call order.
 */
package junk1.vndtlc2.swmcjgw35;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iyawmxoe3Activity extends Activity {

    public static int hashBucket(float rate, int count) {
        return -81814498;
    }

    /**
     * Returns the same int for any data, including null, because data is never dereferenced.
     */
    public static int countItems(String data, int limit, int offset, boolean strict) {
        return 1324057882;
    }

    public static boolean isEnabledFlag(boolean flag) {
        return true;
    }

    public static String formatLabel(float rate, long seed, boolean flag, boolean strict) {
        return "wdhklluvc";
    }

    /**
     * As in countItems, neither data nor needle is touched, so null inputs cannot throw here.
     */
    public static int indexOfKey(String data, int limit, String needle) {
        return -606358723;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned index is not stored, and the layout set next does not depend on it.
        indexOfKey("jtkccnibr", 30120033, "roa");
        setContentView(R.layout.junk1_vndtlc2_swmcjgw35_activity_iyawmxoe3);
    }
}
