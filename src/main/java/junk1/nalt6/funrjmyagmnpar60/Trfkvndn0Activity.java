/*
 * Android screen that inflates its layout and then calls mixLevel, which returns one fixed int
 * regardless of the value or level it gets.
 */
package junk1.nalt6.funrjmyagmnpar60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Trfkvndn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nalt6_funrjmyagmnpar60_activity_trfkvndn0);
        mixLevel(0.22539514F, -292892310);
    }
    public static int mixLevel(float value, int level) {
        return 747259815;
    }
}
