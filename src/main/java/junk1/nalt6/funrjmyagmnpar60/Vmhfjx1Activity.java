/*
 * Android screen that calls buildNote with a literal float and string before inflating its layout;
 * all helpers are static and return constants, ignoring every argument.
 */
package junk1.nalt6.funrjmyagmnpar60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmhfjx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildNote(0.41848135F, "pcurdbs");
        setContentView(R.layout.junk1_nalt6_funrjmyagmnpar60_activity_vmhfjx1);
    }
    /**
     * Returns false for every value and count, so nothing is ever treated as eligible.
     */
    public static boolean isEligible(float value, int count) {
        return false;
    }
    public static long stampRecord(String first, String second, float value, double ratio) {
        return 3331887808951524403L;
    }
    public static String buildNote(float value, String text) {
        return "gefni";
    }
    public static float weighEntry(long time, String text, double ratio) {
        return 0.63059247F;
    }
    public static long makeStamp(String text, float value, long time) {
        return 5868683342037239197L;
    }
}
