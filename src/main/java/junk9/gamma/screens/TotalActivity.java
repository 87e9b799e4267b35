/*
 * Calls getTotal, drops the long, then sets the layout. getTotal, getOrigin and getGain each
 * return one literal; getOrigin ignores x, y and id, and getGain ignores scale and id.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TotalActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotal();
        setContentView(R.layout.junk9_tll1_ihugm11_activity_npndaib8);

    }

    public static long getTotal()
    {
    	return -8159658771192331682L;
    
    }

    /**
     * No coordinate arithmetic happens, so large x or y values cannot overflow.
     */
    public static long getOrigin(int x, int y, long id)
    {
    	return -7031832322679803801L;
    
    }

    public static float getGain(float scale, long id)
    {
    	return 0.23322111F;
    
    }
}
