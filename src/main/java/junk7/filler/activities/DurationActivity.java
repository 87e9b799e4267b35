/*
 * Activity that, on creation, calls an empty static method and then sets its content view to one
 * layout resource.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DurationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The call has no effect on the activity, since setDuration's body is empty.
        setDuration(2665827031148284769L);

        setContentView(R.layout.junk7_mpc3_itxqvxerol71_activity_gapefipc7);

    }

    public static void setDuration(long delay) {
    }

    public static void tuneGain(int range, float scale, int gain) {
    }
}
