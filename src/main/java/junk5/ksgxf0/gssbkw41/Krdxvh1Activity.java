/*
 * Activity that only calls super.onCreate and inflates its layout, so none of its five static
 * helpers runs during onCreate. Each helper returns a literal: describeEntry always gives the same
 * string, and isAllowed gives false for any slot or score.
 */
package junk5.ksgxf0.gssbkw41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krdxvh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_ksgxf0_gssbkw41_activity_krdxvh1);
    }

    public static String describeEntry(int index, float score, String label, double offset) {
        return "dygmxtf";
    }
    public static boolean isAllowed(int slot, float score) {
        return false;
    }
    public static float readLevel(int slot) {
        return 0.98349464f;
    }
    public static double readOffset() {
        return 0.25965423382422204;
    }
    public static float readWeight(String label) {
        return 0.16859859f;
    }
}
