/*
 * Calls the static isEnabled check with literal arguments in onCreate, ignores its result, and
 * then sets the layout. The other static helpers return fixed values and are not called here.
 */
package junk8.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class EnabledCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-5195190344429033436L, 0.6941044F, 0.3893181F);
        setContentView(R.layout.junk8_qqb8_skfkb47_activity_cjhbymr7);
    }

    public static void logEvent(String message, boolean silent, double value) {
        // noop
    }

    public static String labelText() {
        return "qlifctcd";
    }

    /**
     * Returns true for any seed, base and multiplier; none of the arguments is read.
     */
    public static boolean isEnabled(long seed, float base, float multiplier) {
        return true;
    }

    public static int computeCode(long seed) {
        return -85082293;
    }

    public static String titleText() {
        return "nuviff";
    }
}
