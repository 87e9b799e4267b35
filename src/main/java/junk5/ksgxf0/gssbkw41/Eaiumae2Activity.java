/*
 * Activity that calls readRate before inflating its layout in onCreate. readRate and measureWeight
 * each return a fixed value, and measureWeight ignores both its toggle and its anchor.
 */
package junk5.ksgxf0.gssbkw41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Eaiumae2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRate();
        setContentView(R.layout.junk5_ksgxf0_gssbkw41_activity_eaiumae2);
    }

    public static float measureWeight(boolean toggle, long anchor) {
        return 0.09539902f;
    }
    public static double readRate() {
        return 0.154284059296118;
    }
}
