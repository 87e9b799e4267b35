/*
 * Calls pickLimit and then shows its layout on creation. The four helpers never read their
 * arguments, so isVisible is always false, and pickLimit, readDensity and scoreSpan each return
 * one fixed number.
 */
package junk4.odkplk8.gaoyaeotquuv72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkepi4Activity extends Activity {
    public static boolean isVisible(int weight, boolean mode) {
        return false;
    }

    public static int pickLimit(double span, long output, double flag) {
        return -956212966;
    }

    public static float readDensity(long position, int rank) {
        return 0.814824F;
    }

    public static double scoreSpan(long region, float minimum, long result, float label) {
        return 0.07049848335731479;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is not kept, and the call has no side effect in the shown code.
        pickLimit(0.2983195850986239, 8019080741661624602L, 0.927007768911395);
        setContentView(R.layout.junk4_odkplk8_gaoyaeotquuv72_activity_vkepi4);
    }
}
