/*
 * Builds a timestamp from a literal category and subcategory in onCreate, discards it, then sets
 * the layout. The rate, slot and deadline helpers return constants.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTimestamp("modhsr", "wmsd");
        setContentView(R.layout.junk8_tci0_fctyw84_activity_qqfrxfbl5);
    }

    /**
     * Category and subcategory are not read; the long returned is the same for any pair.
     */
    public static long buildTimestamp(String category, String subcategory) {
        return 5780846988718518272L;
    }

    public static float evaluateRate(String input, long base, long multiplier, int amount) {
        return 0.071239054F;
    }

    public static int pickSlot(int index, String seed, boolean flag) {
        return 380849720;
    }

    public static long computeDeadline(double ratio, float weight, boolean flag) {
        return 7373332736236026210L;
    }
}
