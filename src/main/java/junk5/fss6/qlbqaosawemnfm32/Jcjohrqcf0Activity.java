/*
 * Activity whose onCreate calls calculateRatio with fixed literals before inflating its layout.
 * calculateRatio ignores its label, level and limit and always returns the same double.
 */
package junk5.fss6.qlbqaosawemnfm32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jcjohrqcf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculateRatio("sgokivdmet", 0.48607647f, 0.09611260959679113);
        setContentView(R.layout.junk5_fss6_qlbqaosawemnfm32_activity_jcjohrqcf0);
    }

    public static double calculateRatio(String label, float level, double limit) {
        return 0.83497942802811;
    }
}
