/*
 * Calls seedFor and ignores the returned long, then inflates its layout; seedFor and slotIndex
 * each return a constant whatever they are given.
 */
package junk6.klpgsb1.ycyokfbperxvjs69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vpwbfrvcm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seedFor(0.77794063f);
        setContentView(R.layout.junk6_klpgsb1_ycyokfbperxvjs69_activity_vpwbfrvcm4);
    }

    public static long seedFor(float scale){
        return -1976951044841201531l;
    }

    /**
     * A negative or out-of-range index still returns -899596017, as neither label nor index is
     * read.
     */
    public static int slotIndex(String label, int index){
        return -899596017;
    }
}
