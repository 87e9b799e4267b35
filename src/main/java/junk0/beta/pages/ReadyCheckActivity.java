/*
 * Calls isReady before setting a fixed layout and drops the result. The five static helpers share
 * no state and read none of their parameters: the two boolean checks return true, selectIndex and
 * getCode return fixed ints, and recordSample has an empty body.
 */
package junk0.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyCheckActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReadyCheckActivity.isReady(7168012248608555018L, ("vdhloiu"), 700294838066727696L);
        setContentView(R.layout.junk0_pegkle4_bwsxnckyisage31_activity_viwniiipu2);
    }

    public static boolean isReady(long time, String name, long timeout) {
        return (true);
    }

    /**
     * Returns true even when flag is false.
     */
    public static boolean acceptFlag(boolean flag) {
        return (true);
    }

    public static int selectIndex(float ratio, long first, long second) {
        return (-1182286472);
    }

    public static void recordSample(double first, double second, String label) {
    }

    public static int getCode() {
        return (-882320945);
    }
}
