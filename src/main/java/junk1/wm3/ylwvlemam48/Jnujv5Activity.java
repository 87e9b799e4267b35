/*
 * Activity that evaluates a rule with fixed arguments and then shows its layout. The three helpers
 * return literals and share no state.
 */
package junk1.wm3.ylwvlemam48;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jnujv5Activity extends Activity {

    /**
     * Returns true for every label, score, keyword and weight, even for null strings.
     */
    public static boolean matchRule(String label, int score, String keyword, float weight) {
        return true;
    }

    public static boolean isInRange(double temp, float scale) {
        return false;
    }

    /**
     * input is not parsed, so malformed or null text still yields the same long.
     */
    public static long parseStamp(String input) {
        return -6510365655074725570L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchRule("rystg", -236629757, "uasbiiu", 0.20131499f);
        setContentView(R.layout.junk1_wm3_ylwvlemam48_activity_jnujv5);
    }
}
