/*
 * Shows one fixed layout when the activity is created, after first calling the static getCapacity
 * helper with literal arguments and discarding its int result. The other static methods read none
 * of their arguments: each either does nothing or returns one fixed literal, so every call gives
 * the same outcome whatever is passed.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CapacityActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires a subclass to call through to Activity.onCreate, and the framework
        // throws if it is skipped.
        super.onCreate(savedInstanceState);
        getCapacity(5021272455192310897L, 3373353438562209796L, 0.23625608725416292, -305560163);
        setContentView(R.layout.junk9_pxxw2_dbfuiyitji65_activity_oqyngd3);

    }

    public static void notifyChange(int from, int to)
    {
    
    }

    public static void logEvent(double ratio, long id, boolean enabled, String name)
    {
    
    }

    /**
     * Returns the same int on every call because min, max, ratio and count are ignored, so no
     * range check or overflow can arise.
     */
    public static int getCapacity(long min, long max, double ratio, int count)
    {
    	return 962477171;
    
    }

    public static String getMessage(boolean enabled, float scale, long id, boolean force)
    {
    	return "qkymbwf";
    
    }

    public static String getCode(float scale, long id)
    {
    	return "egi";
    
    }
}
