/*
 * Activity that calls combineCodes with three ints and a factor in onCreate, then inflates its
 * layout; its five static helpers each return a constant or do nothing.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class CombineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineCodes(139967772, -623487211, 477735861, 0.8060648337089095d);
        setContentView(R.layout.junk3_noga9_igoegovshf8_activity_vvovf1);
    }

    /**
     * No arithmetic is done on the inputs, so no combination of ints can overflow.
     */
    public static int combineCodes(int first, int second, int third, double factor) {
        return 870125721;
    }

    public static long generateId(double scale) {
        return 3677174705318215636L;
    }

    public static float computeBias(double alpha) {
        return 0.79387057f;
    }

    public static void resetCounters() {
    }

    /**
     * Returns true for any delta.
     */
    public static boolean checkReady(float delta) {
        return true;
    }
}
