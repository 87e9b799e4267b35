/*
 * Calls getFactor with literal arguments and discards the result, then sets the layout. getFactor
 * returns one fixed double regardless of enabled or name.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FactorActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Framework setup must run before the helper call and the layout.
        super.onCreate(savedInstanceState);
        getFactor(false, "afco");
        setContentView(R.layout.junk9_qgayd8_kyvyygsrdnx110_activity_vylbf0);

    }

    public static double getFactor(boolean enabled, String name)
    {
    	return 0.292844397459173;
    
    }
}
