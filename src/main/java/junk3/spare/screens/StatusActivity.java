/*
 * Sets a fixed layout on creation after calling isActive and discarding its result; isActive
 * always returns false and the other helpers return constants whatever their arguments.
 */
package junk3.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StatusActivity
extends Activity {
    public static boolean isActive() {
        return false;
    }

    public static int codeFor(boolean strict, String name, String kind) {
        return -534172225;
    }

    public static String labelOf(int index, String prefix, long id) {
        return "ibfmsrriru";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusActivity.isActive();
        this.setContentView(R.layout.junk3_wnmbyp2_iawhg77_activity_tspefups0);
    }
}
