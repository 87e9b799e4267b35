/*
 * Calls getWeight with literal arguments before setting the layout. getWeight returns a fixed
 * double whatever it is given, and the caller drops it.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Framework setup in Activity.onCreate has to run before setContentView.
        super.onCreate(savedInstanceState);
        getWeight(false, -6258646377413770671L);
        setContentView(R.layout.junk9_pxxw2_dbfuiyitji65_activity_jlmii5);

    }

    public static double getWeight(boolean enabled, long id)
    {
    	return 0.9997723744335978;
    
    }
}
