/*
 * Sets a fixed layout on creation after calling readCapacity and discarding its value; each static
 * helper returns a constant and reads none of its arguments.
 */
package junk3.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CapacityActivity
extends Activity {
    public static long deriveTotal(double base, double rate, int count, long offset) {
        return -2680441482152192505L;
    }

    /**
     * Returns the same value whether reverse is true or false.
     */
    public static long offsetFor(boolean reverse) {
        return 2720434814619704391L;
    }

    public static int indexOfKey(String key, long start, double weight, float factor) {
        return 837215088;
    }

    public static int readCapacity() {
        return -1568075673;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CapacityActivity.readCapacity();
        this.setContentView(R.layout.junk3_wnmbyp2_iawhg77_activity_oouoo4);
    }
}
