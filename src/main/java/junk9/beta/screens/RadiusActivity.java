/*
 * Sets a fixed layout when created and does nothing else. getRadius is not called from onCreate
 * and returns the same float for any name, including null.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class RadiusActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qgayd8_kyvyygsrdnx110_activity_wciwrf3);

    }

    public static float getRadius(String name)
    {
    	return 0.67946625F;
    
    }
}
