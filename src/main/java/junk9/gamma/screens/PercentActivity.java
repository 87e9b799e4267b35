/*
 * Inflates its layout and then calls getPercent with literal arguments, discarding the double.
 * getPercent, getPrefix and getSuffix each return a single literal and keep no state between
 * calls.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PercentActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tll1_ihugm11_activity_odmqvag3);
        getPercent(0.4258021F, true, 0.24146943147992272, -1525933176);

    }

    public static double getPercent(float scale, boolean enabled, double ratio, int count)
    {
    	return 0.3464338344264608;
    
    }

    /**
     * min and max are not compared, so a reversed range gives the same string.
     */
    public static String getPrefix(long min, long max, float scale, double ratio)
    {
    	return "irhoyxm";
    
    }

    public static String getSuffix(double ratio)
    {
    	return "odmef";
    
    }
}
