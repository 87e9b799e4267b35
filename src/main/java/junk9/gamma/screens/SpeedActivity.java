/*
 * Calls getSpeed and discards the float it returns before inflating the layout. getSpeed reads
 * nothing and returns a constant.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SpeedActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must precede the helper and setContentView.
        super.onCreate(savedInstanceState);
        getSpeed();
        setContentView(R.layout.junk9_tll1_ihugm11_activity_jtnsffij0);

    }

    public static float getSpeed()
    {
    	return 0.102164924F;
    
    }
}
