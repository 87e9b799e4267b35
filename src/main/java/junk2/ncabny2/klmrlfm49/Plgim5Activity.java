/*
 * Displays a fixed layout when created, after calling checkEnabled. checkEnabled always returns
 * true, issueTicket returns a constant long, and resetCounters has an empty body, as the class
 * holds no counters or other fields.
 */
package junk2.ncabny2.klmrlfm49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Plgim5Activity extends Activity {

    public static void resetCounters(int zMax, boolean offsetActive, boolean hActive) {
    }

    public static long issueTicket() {
        return 2051754635634012222L;
    }

    public static boolean checkEnabled(boolean minValueCount, float cVar, double aLeftInputFloat, double bOffset) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean result2 = checkEnabled(true, 0.2723239F, 0.48406142836950794, 0.33509086893054285);
        setContentView(R.layout.junk2_ncabny2_klmrlfm49_activity_plgim5);
    }
}
