/*
 * Shows a single screen by inflating its layout in onCreate, after first calling computeRate,
 * whose fixed return value is not kept.
 */
package junk4.jjv6.cmujkqi81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hvldon5Activity extends Activity {

    /**
     * Returns the same int for any index and flag.
     */
    public static int computeCount(int index, boolean flag) {
        return 815345497;
    }
    public static double computeRate(boolean flag, int index) {
        return 0.09320836945717037;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    computeRate(true, 539732583);
        setContentView(R.layout.junk4_jjv6_cmujkqi81_activity_hvldon5);
    }
}
