/*
 * Calls getDelay with a literal name and flag before setting the layout, and discards the long it
 * returns. getDensity and getDelay return constants, and clearCache has an empty body, so there is
 * no cache state to clear.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelayActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay("ghnleehsny", false);
        setContentView(R.layout.junk9_tll1_ihugm11_activity_hcbghimvn2);

    }

    public static float getDensity(double ratio)
    {
    	return 0.1835298F;
    
    }

    public static void clearCache(String name)
    {
    
    }

    /**
     * Returns the same negative value whether enabled is true or false, and for any name.
     */
    public static long getDelay(String name, boolean enabled)
    {
    	return -3507644659403348695L;
    
    }
}
