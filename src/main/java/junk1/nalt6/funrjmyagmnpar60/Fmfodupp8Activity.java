/*
 * Android screen that calls labelText, whose constant string is discarded, and then inflates its
 * layout.
 */
package junk1.nalt6.funrjmyagmnpar60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fmfodupp8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelText();
        setContentView(R.layout.junk1_nalt6_funrjmyagmnpar60_activity_fmfodupp8);
    }
    public static String labelText() {
        return "ircecercyl";
    }
}
