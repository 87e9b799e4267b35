/*
 * Activity whose onCreate only inflates its layout. Its four static helpers each return a literal
 * and ignore their inputs, such as the label, hash or limit.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScreenThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_rxsu1_mhkoye66_activity_fkugmqneb3);
    }

    public static long hashLabelToLong(String label) {
        return 5900712228830320305L;
    }

    public static int computeIndexTwo(long hash, int limit) {
        return -59654554;
    }

    public static float computeRatioThree(long input, int mod) {
        return 0.4043501f;
    }

    /**
     * Returns false for every int, including zero and negative values.
     */
    public static boolean isFlagEnabled(int value) {
        return false;
    }
}
