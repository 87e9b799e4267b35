/*
 * Sets the layout first, then calls getFormat and drops the string. None of the three boolean
 * checks reads a field or an argument: isVisible and isActive give false and isReady gives true,
 * and their answers never change between calls.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FormatActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tll1_ihugm11_activity_sxqdoiefa1);
        getFormat(0.6312506738605991, "jgys", 1607350303);

    }

    public static boolean isVisible()
    {
    	return false;
    
    }

    public static boolean isActive(double ratio, float scale)
    {
    	return false;
    
    }

    public static boolean isReady(String name, int count, boolean enabled)
    {
    	return true;
    
    }

    /**
     * Returns a negative constant regardless of any state.
     */
    public static long getDuration()
    {
    	return -7110270093518035662L;
    
    }

    /**
     * ratio, name and count are not formatted into the result, so the same string comes back each
     * time.
     */
    public static String getFormat(double ratio, String name, int count)
    {
    	return "cfavamdos";
    
    }
}
