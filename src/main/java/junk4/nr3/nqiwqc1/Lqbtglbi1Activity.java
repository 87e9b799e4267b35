/*
 * Calls pickStamp and then sets one layout in onCreate. Each of the three helpers returns a
 * constant and never reads its arguments, so pickStamp gives the same long for any key.
 */
package junk4.nr3.nqiwqc1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Lqbtglbi1Activity extends Activity {
    public static double convertRate(long flag) {
        return 0.287428257606135;
    }

    public static long pickStamp(int key) {
        return -4810375494462123370L;
    }

    public static float mixLevel(long num, float note, double low) {
        return 0.7774427F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickStamp(1852506532);
        setContentView(R.layout.junk4_nr3_nqiwqc1_activity_lqbtglbi1);
    }
}
