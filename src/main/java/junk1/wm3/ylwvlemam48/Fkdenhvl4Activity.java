/*
 * Activity that checks a promotion flag and then inflates its layout; the flag helper is constant.
 */
package junk1.wm3.ylwvlemam48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fkdenhvl4Activity extends Activity {

    /**
     * Returns true on every call, since no time, setting or server is consulted.
     */
    public static boolean isPromoActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPromoActive();
        setContentView(R.layout.junk1_wm3_ylwvlemam48_activity_fkdenhvl4);
    }
}
