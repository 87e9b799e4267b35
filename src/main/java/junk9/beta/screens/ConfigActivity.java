/*
 * Calls configure with literal values, then inflates the layout. configure has an empty body and
 * nothing stores its arguments, so getTag returns the same fixed string no matter what was
 * configured before it.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ConfigActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The call to the superclass must precede configure and setContentView.
        super.onCreate(savedInstanceState);
        configure(0.9005177F, "vpge", 0.03130986220663068);
        setContentView(R.layout.junk9_qgayd8_kyvyygsrdnx110_activity_ucrhlnvvy4);

    }

    public static void configure(float scale, String name, double ratio)
    {
    
    }

    public static String getTag()
    {
    	return "erspnuwyx";
    
    }
}
