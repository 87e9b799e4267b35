/*
 * Sets the layout first and calls getBias afterwards. getBias reads no view and returns a fixed
 * float that is discarded, so this order has no visible effect.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BiasActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Mandatory call to Activity.onCreate; the framework throws without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qgayd8_kyvyygsrdnx110_activity_lhwylefr1);
        getBias(true, 3319367709605056519L, -2027333065709485830L, 0.4561283F);

    }

    public static float getBias(boolean enabled, long min, long max, float scale)
    {
    	return 0.4384774F;
    
    }
}
