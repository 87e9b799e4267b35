/*
 * Sets its layout and calls neither static helper; both return fixed values regardless of input.
 */
package junk8.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class VisibilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_wcrm8_otqxycguggi45_activity_kfycguvuh6);
    }

    /**
     * Reports visible even when start lies after end.
     */
    public static boolean isVisible(float ratio, boolean flag, double start, double end) {
        return true;
    }

    public static String getCaption(float ratio) {
        return "slbktt";
    }
}
