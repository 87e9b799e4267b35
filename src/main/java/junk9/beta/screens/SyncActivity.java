/*
 * Inflates the layout and then calls startSync with literal values; startSync has an empty body,
 * so no work or thread starts. setLimit also stores nothing, so isEnabled and getRate return fixed
 * values that no earlier setLimit call can change.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SyncActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity.onCreate has to be called before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qgayd8_kyvyygsrdnx110_activity_qtsvlb2);
        startSync(8810555120318386467L, -319538241863331693L, -1126489775, 0.1874305F);

    }

    /**
     * Returns false for every scale, name or key, including null strings.
     */
    public static boolean isEnabled(float scale, String name, String key)
    {
    	return false;
    
    }

    public static void setLimit(String name, int count)
    {
    
    }

    public static double getRate(String name, int count)
    {
    	return 0.21091027886475666;
    
    }

    public static void startSync(long min, long max, int count, float scale)
    {
    
    }
}
