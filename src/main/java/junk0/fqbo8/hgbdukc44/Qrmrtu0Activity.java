/*
 * Sets one layout when the activity is created; each of the four static helpers ignores its
 * arguments and returns a constant, so any input, null strings included, yields the same result.
 */
package junk0.fqbo8.hgbdukc44;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qrmrtu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long result is dropped and the three strings are never read, so the layout that
        // follows is the only visible effect of onCreate.
        fixedLong(0.62305766f, "hudvahkbh", "itcjqqu", "tnlgpbxvm");
        setContentView(R.layout.junk0_fqbo8_hgbdukc44_activity_qrmrtu0);
    }

    /**
     * Gives back the same text for every seed, whether zero, negative or at the long limits.
     */
    public static String fixedTextForSeed(long seed) {
        return "nhkw";
    }

    public static long fixedLong(float factor, String first, String second, String third) {
        return 8382548636082674217L;
    }

    public static String fixedText() {
        return "bpdl";
    }

    public static boolean fixedFlag(boolean flag, float factor, long seed) {
        return false;
    }
}
