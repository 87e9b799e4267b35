/*
 * Sets its layout on creation after one helper call; both static helpers return constants and read
 * no input.
 */
package junk0.jit1.irbradvgjj54;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cmjfwrybe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded, and none of the negative count, the value or the flag is
        // examined.
        fixedFloat(-1463219326, 0.21428071515309466d, false);
        setContentView(R.layout.junk0_jit1_irbradvgjj54_activity_cmjfwrybe5);
    }

    public static int fixedInt() {
        return 299191240;
    }

    public static float fixedFloat(int count, double value, boolean flag) {
        return 0.055644274f;
    }
}
