/*
 * Sets a fixed layout on creation after calling countItems and discarding its result; the static
 * helpers return fixed numbers or strings without reading their arguments.
 */
package junk3.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ItemsActivity
extends Activity {
    public static float readRatio() {
        return 0.9949045f;
    }

    /**
     * Gives the same string for any count and either plural setting.
     */
    public static String labelFor(boolean plural, int count) {
        return "ienvavcjes";
    }

    public static int countItems() {
        return -2017354146;
    }

    public static String nameFor(float weight, int index) {
        return "ygtryb";
    }

    public static long readTotal() {
        return -4757126602421131342L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ItemsActivity.countItems();
        this.setContentView(R.layout.junk3_wnmbyp2_iawhg77_activity_hlcidlvxn3);
    }
}
