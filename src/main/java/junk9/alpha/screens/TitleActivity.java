/*
 * Passes a literal string to displayTitle and then sets a fixed layout. displayTitle has an empty
 * body and touches no view, so the string does not reach the layout.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TitleActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayTitle("itgiuuf");
        setContentView(R.layout.junk9_pxxw2_dbfuiyitji65_activity_lwokdb4);

    }

    /**
     * Both parameters are ignored, so the same double comes back for any name or id.
     */
    public static double getScale(String name, long id)
    {
    	return 0.9891193248949566;
    
    }

    public static void refreshView(boolean enabled, float scale, boolean force)
    {
    
    }

    public static void displayTitle(String title)
    {
    
    }
}
