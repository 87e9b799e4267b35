/*
 * Calls sampleRatio with fixed values and then sets the layout. Each of the five helpers returns a
 * literal and never reads its parameters.
 */
package junk0.fbhh1.ubwcxlrtohr99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lnnqcclu4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned float is discarded.
        sampleRatio(false, -2644674967009288696L, 0.2011146023596393, 0.75734943f);
        setContentView(R.layout.junk0_fbhh1_ubwcxlrtohr99_activity_lnnqcclu4);


    }

    /**
     * Gives the same int for any text, flag and pair of longs.
     */
    public static int sumCodes(String text, boolean flag, long first, long second) {
        return -1606078290;
    }

    /**
     * Returns this long no matter what bits are passed in.
     */
    public static long mixBits(long bits) {
        return 6071929437127614548L;
    }

    public static float sampleRatio(boolean flag, long seed, double ratio, float weight) {
        return 0.24674928f;
    }

    /**
     * The caption is the same for any value, text, id or scale.
     */
    public static String makeCaption(double value, String text, long id, float scale) {
        return "glndre";
    }

    /**
     * Returns "ojstyub" even when prefix is null or index is negative.
     */
    public static String makeTag(String prefix, long id, int index) {
        return "ojstyub";
    }
}
