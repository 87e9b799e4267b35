/*
 * Activity that inflates its layout and then formats a fixed timestamp through a constant helper.
 */
package junk1.wm3.ylwvlemam48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ndsms6Activity extends Activity {

    /**
     * stamp is not read, so every value, negative ones included, maps to the same string.
     */
    public static String formatStamp(long stamp) {
        return "ibpu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wm3_ylwvlemam48_activity_ndsms6);
        formatStamp(-1764007064566145263L);
    }
}
