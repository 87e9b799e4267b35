/*
 * Activity that calls readCapacity, which returns a constant int, before inflating its layout.
 * applyRatio accepts a float, but its body is empty.
 */
package junk5.pxq8.slepgb43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mrswk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCapacity();
        setContentView(R.layout.junk5_pxq8_slepgb43_activity_mrswk0);
    }

    public static int readCapacity() {
        return 211822306;
    }
    public static void applyRatio(float ratio) {}
}
