/*
 * Passes a literal level to an empty static hook, then sets the layout.
 */
package junk8.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLevel(1845173790);
        setContentView(R.layout.junk8_qqb8_skfkb47_activity_giwxk1);
    }

    public static void applyLevel(int level) {
        // noop
    }

    /**
     * Ignores all three arguments, so a null label causes no error.
     */
    public static long computeOffset(long base, String label, double multiplier) {
        return -8493591232739735357L;
    }

    public static void applyRate(float rate) {
        // noop
    }
}
