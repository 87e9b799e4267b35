/*
 * Shows a fixed layout on creation, then calls a static name builder; all five static helpers
 * return constants or do nothing, independent of their arguments.
 */
package junk7.vy7.ebvbfw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen10 extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk7_vy7_ebvbfw30_activity_kdbymu3);
        // Called after the layout is set; it returns the same string for any factor and ints.
        buildName(0.585138F, 1832969700, -618277902);
    }

    public static String buildName(float factor, int first, int second) {
        return "pvemdheadg";
    }

    public static long computeTotal(int count, double ratio, long seed) {
        return 1107340520853400787L;
    }

    public static boolean checkValid(long seed, double ratio, float factor, String text) {
        return false;
    }

    public static boolean isReady() {
        return false;
    }

    /**
     * Has an empty body, so it changes no state for any input.
     */
    public static void applyUpdate(int count, String text, double ratio) {
    }
}
