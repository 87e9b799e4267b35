/*
 * Activity that calls computeToken with literal arguments in onCreate and then sets its layout. Of
 * its four static helpers, computeToken and hasPermission return constants and the other two have
 * empty bodies, so no call here changes any state.
 */
package junk5.ksgxf0.gssbkw41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bcyymlikn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeToken(0.849308611286493, 0.44366467f, 2472851596924742885L);
        setContentView(R.layout.junk5_ksgxf0_gssbkw41_activity_bcyymlikn0);
    }

    public static void logStatus(int code, boolean toggle, float ratio) {}
    public static long computeToken(double ratio, float offset, long anchor) {
        return -2198422156946854238L;
    }
    public static boolean hasPermission() {
        return false;
    }
    public static void updateFlags(long seed, boolean toggle, boolean option) {}
}
