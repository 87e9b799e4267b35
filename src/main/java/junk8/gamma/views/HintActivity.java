/*
 * Fetches a constant hint in onCreate, drops it, then sets the layout.
 */
package junk8.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HintActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint();
        setContentView(R.layout.junk8_wcrm8_otqxycguggi45_activity_ocrigjfp4);
    }

    public static String getHint() {
        return "gvrucmv";
    }

    /**
     * Returns true whatever the flag, weight, bias or seed, including a null seed.
     */
    public static boolean isDismissed(boolean flag, float weight, float bias, String seed) {
        return true;
    }
}
