/*
 * Displays its layout after calling adjustThreshold, whose empty body leaves the call without
 * effect.
 */
package junk2.wspo0.suudafsv21;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xhdah1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        adjustThreshold(0.016409278f,0.7397347055904127D);
        setContentView(R.layout.junk2_wspo0_suudafsv21_activity_xhdah1);
    }

    /**
     * Neither base nor delta is stored, so no threshold changes.
     */
    public static void adjustThreshold(float base, double delta) {
    }
}
