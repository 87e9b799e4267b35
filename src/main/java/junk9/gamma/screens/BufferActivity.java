/*
 * Calls getBufferSize, drops its value, then inflates the layout.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BufferActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBufferSize();
        setContentView(R.layout.junk9_tll1_ihugm11_activity_cfgpwfiop4);

    }

    /**
     * Returns a fixed negative int, so using it directly as an array length would throw
     * NegativeArraySizeException.
     */
    public static int getBufferSize()
    {
    	return -823817187;
    
    }
}
