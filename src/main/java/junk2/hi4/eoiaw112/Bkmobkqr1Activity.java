/*
 * Displays a single fixed layout on creation. Every static helper here returns a literal or has an
 * empty body, so calling generateId from onCreate does not change what the screen shows.
 */
package junk2.hi4.eoiaw112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bkmobkqr1Activity extends Activity {

    public static double measureScale() {
        return 0.6926673865015553;
    }

    public static long generateId(float amountA, double leftInputAmount) {
        return 4945922409462621394L;
    }

    public static void applyOffset(float stepAmount, boolean directionOut, float cTarget) {
    }

    public static long hashSeed(double aCount) {
        return -7088499191789796147L;
    }

    public static String buildTag() {
        return "qaslpmfrw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // generateId ignores both of its arguments, so any float and double passed here give the
        // same long.
        long result2 = generateId(0.9817883F, 0.759186454082788);
        setContentView(R.layout.junk2_hi4_eoiaw112_activity_bkmobkqr1);
    }
}
