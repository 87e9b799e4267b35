/*
 * Calls weightFor and discards its float before inflating the layout; weightFor returns 0.620416f
 * for any limit and label, so the call leaves nothing behind.
 */
package junk6.bh4.synlrlirb23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Evknfn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(1822536304,"jmfqmp");
        setContentView(R.layout.junk6_bh4_synlrlirb23_activity_evknfn6);
    }

    public static float weightFor(int limit, String label){
        return 0.620416f;
    }
}
