/*
 * On creation, calls applyScale, whose body is empty, then sets the content view; the other two
 * static methods either do nothing or return a fixed float.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        applyScale(0.79159176F);

        setContentView(R.layout.junk7_mpc3_itxqvxerol71_activity_dixexjcju5);

    }

    public static float parseRatio(final String token) {
         return 0.72859865F;
    }

    public static void logEvent(double weight, String label) {
    }

    public static void applyScale(float scale) {
    }
}
