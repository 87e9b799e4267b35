/*
 * Calls getOpacity with literal values, ignores the float, then inflates the layout. getSource and
 * getOpacity each return a constant.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OpacityActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity(9109727051023112511L, 1133813901);
        setContentView(R.layout.junk9_tll1_ihugm11_activity_qcjak7);

    }

    public static String getSource()
    {
    	return "rrfkem";
    
    }

    /**
     * Returns the same float for any id or count, including zero or negative ones.
     */
    public static float getOpacity(long id, int count)
    {
    	return 0.54683983F;
    
    }
}
