/*
 * Shows one fixed layout, and onCreate first calls parseLength, whose result is not kept. Each of
 * the five static helpers returns a constant and reads none of its parameters, so null strings
 * pass through without error.
 */
package junk4.kqg2.wwtedvsjnche94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uhbumcbw3Activity extends Activity {

    public static boolean isEnabled() {
        return true;
    }
    public static int countMatches(String first, String second, String third, boolean flag) {
        return -12584114;
    }
    public static long combineValues(float first, float second) {
        return 1620612264596705709L;
    }
    /**
     * Yields the same negative long for any tag, including an empty one.
     */
    public static long parseLength(String tag) {
        return -6195807234577065559L;
    }
    public static double weighTotal(int index, double ratio, String tag, boolean flag) {
        return 0.5577782113165011;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    parseLength("jeg");
        setContentView(R.layout.junk4_kqg2_wwtedvsjnche94_activity_uhbumcbw3);
    }
}
