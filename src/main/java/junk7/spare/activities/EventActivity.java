/*
 * Calls dispatchEvent, whose body is empty, before setting the layout, so the event call has no
 * effect on the activity or on any shared state.
 */
package junk7.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        dispatchEvent(true, -2714792029596617144L, "orluhtv", false);

        setContentView(R.layout.junk7_oile3_gidybgvfjnhx74_activity_xjsvldm0);

    }

    public static void dispatchEvent(boolean visible, long pad, final String code, boolean value) {
    }
}
