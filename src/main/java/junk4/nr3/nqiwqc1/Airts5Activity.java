/*
 * Calls pickCode and then sets its layout in onCreate. pickCode, formatTag and computeSpan each
 * return a constant and never read their arguments, so formatTag yields the same string for every
 * input.
 */
package junk4.nr3.nqiwqc1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Airts5Activity extends Activity {
    public static int pickCode(String name, boolean score, String earnings) {
        return -950730834;
    }

    public static String formatTag(boolean limit, long weight) {
        return "wuhhktqiy";
    }

    public static double computeSpan(float seed, double note, int num, long weight) {
        return 0.22521517496772614;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickCode("euwywipqk", true, "utk");
        setContentView(R.layout.junk4_nr3_nqiwqc1_activity_airts5);
    }
}
