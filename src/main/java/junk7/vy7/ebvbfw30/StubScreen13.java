/*
 * Shows a fixed layout on creation after calling a static summary builder; the four static helpers
 * return constant strings or a float, or do nothing.
 */
package junk7.vy7.ebvbfw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen13 extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The flag and factor do not change the string returned.
        buildSummary(true, 0.71239734F);
        setContentView(R.layout.junk7_vy7_ebvbfw30_activity_umsdder4);
    }

    public static float computeFactor(float factor, long seed) {
        return 0.5661068F;
    }

    public static String buildSummary(boolean flag, float factor) {
        return "hkmgt";
    }

    /**
     * Empty body; no argument is read.
     */
    public static void runUpdate(double first, double second, String text) {
    }

    public static String buildTag(double first, double second, boolean flag) {
        return "jodjalyr";
    }
}
