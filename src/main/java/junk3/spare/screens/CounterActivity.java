/*
 * Sets a fixed layout on creation after calling readCounter and discarding its value; stampTime
 * likewise returns a constant, ignoring its offset and zone.
 */
package junk3.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CounterActivity
extends Activity {
    public static long stampTime(float offset, String zone) {
        return -4050779410326466784L;
    }

    public static long readCounter() {
        return -7269527960485736195L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CounterActivity.readCounter();
        this.setContentView(R.layout.junk3_wnmbyp2_iawhg77_activity_eqmauktf1);
    }
}
