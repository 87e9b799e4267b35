/*
 * Shows one layout on creation after calling lookupRank, whose result is not kept. The five
 * helpers return constants without reading any argument, so buildLabel gives the same string every
 * time and checkWindow is always true.
 */
package junk4.odkplk8.gaoyaeotquuv72;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xpnoumf0Activity extends Activity {
    public static float readMargin(long section, long limit, double base, boolean region) {
        return 0.9150579F;
    }

    public static float computeShare(int num, double bias, double region, float row) {
        return 0.03183937F;
    }

    public static int lookupRank(long num, String min, double bias, float base) {
        return -413023801;
    }

    public static String buildLabel(boolean limit, String offset, float count, double flag) {
        return "oljefjwc";
    }

    public static boolean checkWindow(float weight, boolean minimum, long factor, double span) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform throws if the superclass onCreate is never called. It runs before the
        // helper call and the layout, so the window is initialised first.
        super.onCreate(savedInstanceState);
        lookupRank(-8978463856092460063L, "plqturaqr", 0.5586152608147462, 0.19049948F);
        setContentView(R.layout.junk4_odkplk8_gaoyaeotquuv72_activity_xpnoumf0);
    }
}
