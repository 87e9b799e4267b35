/*
 * On creation calls a static sum helper returning a constant long, then sets a fixed layout; a
 * second helper returns a constant double.
 */
package junk7.vy7.ebvbfw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen9 extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeSum(7290055721522701400L, 2105014612, 0.45951569801404435D);
        setContentView(R.layout.junk7_vy7_ebvbfw30_activity_hmfbxq5);
    }

    /**
     * No arithmetic is done, so large inputs cannot overflow.
     */
    public static long computeSum(long seed, int count, double ratio) {
        return 7480855291211095908L;
    }

    public static double computeMix(double ratio, boolean flag) {
        return 0.44594210692534675D;
    }
}
