/*
 * Calls estimateSpeed with a double and a float, ignores its fixed float result, and then sets the
 * activity's content view to one layout.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SpeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        estimateSpeed(0.7124598716228662, 0.31883216F);

        setContentView(R.layout.junk7_nphi4_nyvsccamgqtuw64_activity_brqscrfg4);

    }

    public static float estimateSpeed(double factor, float threshold) {
         return 0.4490502F;
    }
}
