/*
 * Activity that calls readScale in onCreate before setting its content view. readScale returns a
 * constant float, and isInRange returns true for every ratio, scale and spread.
 */
package junk5.fss6.qlbqaosawemnfm32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ohsnb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readScale();
        setContentView(R.layout.junk5_fss6_qlbqaosawemnfm32_activity_ohsnb5);
    }

    public static boolean isInRange(double ratio, float scale, double spread) {
        return true;
    }
    public static float readScale() {
        return 0.65583086f;
    }
}
