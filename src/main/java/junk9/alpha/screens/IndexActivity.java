/*
 * Calls getIndex with literal arguments, ignores its result, then inflates one fixed layout.
 * getIndex and getHint each return a constant, and updateLabel has an empty body.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must come first, because Activity.onCreate restores framework state and the
        // framework throws if it is not called.
        super.onCreate(savedInstanceState);
        getIndex("soy", -1285690523326232194L, false, 0.83076006F);
        setContentView(R.layout.junk9_pxxw2_dbfuiyitji65_activity_jjbubxy2);

    }

    /**
     * Ignores all four parameters, so a null name does no harm here.
     */
    public static int getIndex(String name, long id, boolean enabled, float scale)
    {
    	return 1259296332;
    
    }

    public static void updateLabel(String text, float value)
    {
    
    }

    public static String getHint(double ratio, boolean enabled, int count, String name)
    {
    	return "gdbyso";
    
    }
}
