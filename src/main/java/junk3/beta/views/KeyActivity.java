/*
 * Activity that calls buildKey with two fixed longs and a name in onCreate, then inflates a fixed
 * layout.
 */
package junk3.beta.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-1851002682712774462L, "ieoppfkjr", -276448918936528192L);
        setContentView(R.layout.junk3_kaaj8_eihyukn97_activity_iqbtu0);
    }

    /**
     * Returns the same string for every alpha, name and stamp.
     */
    public static String buildKey(long alpha, String name, long stamp) {
        return "hrxhca";
    }
}
