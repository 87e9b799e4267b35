/*
 * Calls reset, whose body is empty, and then sets the layout. getChecksum, getVersion and getFlags
 * return fixed values, so nothing reset could change affects them.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ResetActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk9_tll1_ihugm11_activity_nhxambe6);

    }

    /**
     * The name is not hashed, so every input, null included, gives the same long.
     */
    public static long getChecksum(String name)
    {
    	return -4877964616611632568L;
    
    }

    public static void reset()
    {
    
    }

    public static int getVersion()
    {
    	return 1918690565;
    
    }

    public static int getFlags(long id)
    {
    	return 1537465031;
    
    }
}
