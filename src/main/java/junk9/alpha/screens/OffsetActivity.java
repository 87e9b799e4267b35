/*
 * On creation the activity calls getOffset with literal values, drops the returned long, then sets
 * its layout. None of the static helpers keeps state: resetState and showMessage do nothing, and
 * the getters each return a fixed literal.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(343284186, "mvw");
        setContentView(R.layout.junk9_pxxw2_dbfuiyitji65_activity_fsmregt1);

    }

    public static void resetState()
    {
    
    }

    public static void showMessage(String text, boolean urgent)
    {
    
    }

    /**
     * The result never depends on index or key, so a null key or a negative index gives the same
     * long.
     */
    public static long getOffset(int index, String key)
    {
    	return -5117393767226487877L;
    
    }

    public static long getSessionId()
    {
    	return 8719198932480594507L;
    
    }

    /**
     * Reads no field, so repeated calls with any name, including null, return the same float.
     */
    public static float getScore(String name)
    {
    	return 0.49745327F;
    
    }
}
