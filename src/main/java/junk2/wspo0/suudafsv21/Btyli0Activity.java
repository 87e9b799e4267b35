/*
 * Shows its layout after calling hashLabel; the four static helpers return fixed constants without
 * reading their arguments.
 */
package junk2.wspo0.suudafsv21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Btyli0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hashLabel("grkxey",0.38808072f);
        setContentView(R.layout.junk2_wspo0_suudafsv21_activity_btyli0);
    }

    public static int mapBucket(float scale, double input2, double input1, int factor) {
        // Returns a fixed int for any scale, inputs and factor.
        return -1916567204;
    }

    public static double baseRatio() {
        return 0.337138271107261D;
    }

    public static long hashLabel(String label, float power) {
        // Every label, null included, yields the same value because the label is never read.
        return 507226839883125899L;
    }

    public static double weightOf(String label, boolean reset, float power, double initialValue) {
        // Ignores label, reset, power and initialValue alike.
        return 0.21929916382706616D;
    }
}
