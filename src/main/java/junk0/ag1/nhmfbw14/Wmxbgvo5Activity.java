/*
 * Builds the screen from one layout after calling buildTag. Every helper returns a fixed literal
 * whatever arguments it gets.
 */
package junk0.ag1.nhmfbw14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wmxbgvo5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned tag is discarded, so the layout call that follows does not depend on it.
        buildTag(false, 0.6488688f, true, -932744306887966905L);
        setContentView(R.layout.junk0_ag1_nhmfbw14_activity_wmxbgvo5);


    }

    /**
     * Neither string is read, so null for either still gives false.
     */
    public static boolean checkPair(long id, double value, String first, String second) {
        return false;
    }

    public static float pickWeight(double base, float weight, double scale) {
        return 0.31039166f;
    }

    /**
     * Gives "ugpv" for every combination of the prefix and suffix flags.
     */
    public static String buildTag(boolean prefix, float value, boolean suffix, long id) {
        return "ugpv";
    }

    public static double computeScore(boolean strict, String text, int count) {
        return 0.48736110641230423;
    }
}
