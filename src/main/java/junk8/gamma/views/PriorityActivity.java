/*
 * Sets its layout, then reads a constant priority that is not used.
 */
package junk8.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class PriorityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wcrm8_otqxycguggi45_activity_yjnelje7);
        getPriority();
    }

    public static int getPriority() {
        return 1249968145;
    }

    /**
     * Returns the same multiplier whether flag is true or false.
     */
    public static double getMultiplier(boolean flag) {
        return 0.7582668165111571;
    }
}
