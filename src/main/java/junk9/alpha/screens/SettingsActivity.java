/*
 * Calls applySettings with literal flags and a long, then inflates its layout. applySettings has
 * an empty body and stores nothing, so the values passed to it cannot reach getTimeout, getCount
 * or getRatio, which each return their own fixed literal.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SettingsActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required call to the framework's onCreate before any other setup.
        super.onCreate(savedInstanceState);
        applySettings(false, 8296841833296386641L, true);
        setContentView(R.layout.junk9_pxxw2_dbfuiyitji65_activity_bxwqmvi0);

    }
    
    public static String getLabel(int count, double ratio)
    {
    	return "ouhquyw";
    
    }
    /**
     * Returns a constant because scale, base, factor and limit are never combined, so no
     * arithmetic can overflow.
     */
    public static long getTimeout(float scale, long base, float factor, double limit)
    {
    	return 1157793674937793462L;
    
    }

    public static void applySettings(boolean enabled, long timeout, boolean force)
    {
    
    }

    public static int getCount(long id, int index)
    {
    	return 1693789602;
    
    }

    /**
     * Returns one constant whether or not min exceeds max, and for any name.
     */
    public static double getRatio(boolean enabled, double min, double max, String name)
    {
    	return 0.6012617733921022;
    
    }
}
