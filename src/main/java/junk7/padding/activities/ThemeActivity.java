/*
 * Sets the content view, then calls loadTheme and discards its result; loadTheme returns the same
 * short string for any value, capacity or flags.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThemeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_nphi4_nyvsccamgqtuw64_activity_vhexbfnt0);

        loadTheme("ldjydkhfb", -967710897, false, false);

    }

    public static String loadTheme(final String value, int capacity, boolean visible, boolean locked) {
         return "vjm";
    }
}
