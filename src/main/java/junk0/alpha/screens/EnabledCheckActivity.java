/*
 * Shows one fixed layout when the activity is created, after first calling isEnabled and
 * discarding its double. Both static helpers return constants and read none of their arguments.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EnabledCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every argument here evaluates to true, and isEnabled does not read any of them.
        EnabledCheckActivity.isEnabled(true, ((true && true && true) || true), ((!false) || (!false) || (!false)));
        setContentView(R.layout.junk0_lruss9_asggpkxmcvc76_activity_pjyvtb0);
    }

    public static long deriveKey(long key) {
        return (8897276597750424048L);
    }

    public static double isEnabled(boolean first, boolean second, boolean third) {
        return (0.7372159047716453);
    }
}
