/*
 * Calls weighName and then sets the layout. All four helpers return literals and share no state.
 */
package junk0.fbhh1.ubwcxlrtohr99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xtxyaw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A negative weight is accepted because weighName never reads it, and its double result is
        // not kept.
        weighName(-1707266513, "xaqwwlm");
        setContentView(R.layout.junk0_fbhh1_ubwcxlrtohr99_activity_xtxyaw0);


    }

    /**
     * Returns the same stamp for any flag, pair of longs and weight.
     */
    public static long mergeStamp(boolean flag, long first, long second, double weight) {
        return 8438806870498880318L;
    }

    public static double weighName(int weight, String name) {
        return 0.6972249764373746;
    }

    public static float readFactor() {
        return 0.7413308f;
    }

    /**
     * Reports false for every index and id.
     */
    public static boolean isValid(int index, long id) {
        return false;
    }
}
