/*
 * Sets its layout in onCreate and calls none of its static helpers, which return fixed values
 * regardless of their arguments.
 */
package junk8.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class AvailabilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wcrm8_otqxycguggi45_activity_uojvkjssk2);
    }

    /**
     * Reports available for any attempts count, including zero or negative.
     */
    public static boolean isAvailable(boolean flag, int attempts, double weight, double bias) {
        return true;
    }

    public static String getDescription(float ratio) {
        return "xoehh";
    }

    public static long getSeed(String tag) {
        return -3908727276117600577L;
    }
}
