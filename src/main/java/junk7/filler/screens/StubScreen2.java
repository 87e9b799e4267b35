/*
 * Sets a fixed layout on creation after calling a static helper that returns one constant long; a
 * second helper returns a constant float.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen2 extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeToken(true);
        setContentView(R.layout.junk7_stnrys7_adunytg113_activity_klpciafw4);
    }

    public static float computeRatio() {
        return 0.70045185F;
    }

    /**
     * The flag is ignored, so true and false return the same value.
     */
    public static long computeToken(boolean flag) {
        return 7617207753114419830L;
    }
}
