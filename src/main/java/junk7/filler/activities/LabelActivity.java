/*
 * Calls formatLabel and ignores its constant string result, then sets the activity's layout; the
 * float factor has no influence on the output.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        formatLabel(0.3373742F);

        setContentView(R.layout.junk7_mpc3_itxqvxerol71_activity_xpegg8);

    }

    public static String formatLabel(float factor) {
         return "qio";
    }
}
