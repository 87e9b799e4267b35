/*
 * Only inflates a fixed layout on creation. The static getDeadline and isExpired are not called
 * from onCreate, and each returns a constant.
 */
package junk9.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DeadlineActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qgayd8_kyvyygsrdnx110_activity_vjrfngouv5);

    }

    public static long getDeadline(long id, int count)
    {
    	return 6279863365313915751L;
    
    }

    /**
     * Returns false for every id, so a caller relying on it never sees an expired result.
     */
    public static boolean isExpired(long id)
    {
    	return false;
    
    }
}
