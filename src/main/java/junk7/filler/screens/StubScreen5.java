/*
 * Shows a fixed layout on creation after calling a static check that returns true for any three
 * longs; another helper returns a constant int.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen5 extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        checkState(948560527621537862L, 3157170368220394096L, 3593209800211099732L);
        setContentView(R.layout.junk7_stnrys7_adunytg113_activity_vmnpx2);
    }

    public static int getCode() {
        return -11239639;
    }

    /**
     * The arguments are never compared, so equal or extreme values still give true.
     */
    public static boolean checkState(long first, long second, long third) {
        return true;
    }
}
