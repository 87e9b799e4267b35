/*
 * Sets the layout, then calls getAverage with three literal strings and discards the double it
 * returns. Every static method here ignores its parameters and returns one constant, so nothing is
 * computed from input.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AverageActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_tll1_ihugm11_activity_jcgjia5);
        getAverage("xlligho", "mlhq", "pyrkvwexpy");

    }

    /**
     * The enabled and force flags are not read, so all four combinations give the same negative
     * int.
     */
    public static int getLimit(String name, boolean enabled, boolean force, float scale)
    {
    	return -2099366451;
    
    }

    public static long getStamp(float scale, boolean enabled)
    {
    	return -4568741773109467546L;
    
    }

    public static double getBalance(int min, int max, String name, long id)
    {
    	return 0.611648541993306;
    
    }

    /**
     * The strings are never parsed, so the result is the same for any three inputs, null included.
     */
    public static double getAverage(String first, String second, String third)
    {
    	return 0.24105071128449274;
    
    }
}
