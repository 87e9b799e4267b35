/*
 * Computes a load from a literal base and flag in onCreate, ignores it, then sets the layout.
 */
package junk8.gamma.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LoadActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLoad(593146115198847722L, true);
        setContentView(R.layout.junk8_wcrm8_otqxycguggi45_activity_tdcdpmuij1);
    }

    /**
     * Both arguments are unused; the load is constant.
     */
    public static double computeLoad(long base, boolean flag) {
        return 0.7410308236189381;
    }
}
