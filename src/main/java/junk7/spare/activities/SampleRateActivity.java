/*
 * Calls sampleRate with an int and a long, discards the fixed float it returns, and then sets the
 * activity's content view to one layout.
 */
package junk7.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SampleRateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        sampleRate(1426873302, -8141398740636912971L);

        setContentView(R.layout.junk7_oile3_gidybgvfjnhx74_activity_hsxqppdn2);

    }

    public static float sampleRate(int scale, long capacity) {
         return 0.028736234F;
    }
}
