/*
 * Inflates a single fixed layout when the activity is created, and exposes a static helper that
 * ignores all three arguments and always returns the same double.
 */
package junk0.fqbo8.hgbdukc44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmscyxn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_fqbo8_hgbdukc44_activity_jmscyxn2);
        // The returned double is discarded, so this call changes neither the screen nor any state,
        // and it could run before or after setContentView with the same outcome.
        fixedDouble(0.5211084904796938d, 0.010155201f, true);
    }

    public static double fixedDouble(double value, float factor, boolean flag) {
        return 0.27667998264995486d;
    }
}
