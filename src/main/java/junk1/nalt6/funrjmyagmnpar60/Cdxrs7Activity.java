/*
 * Android screen that calls hashKey with a literal long and string before inflating its layout;
 * hashKey and codeFor return constants, and recordPair has an empty body.
 */
package junk1.nalt6.funrjmyagmnpar60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cdxrs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(-6702802982490623502L, "vscko");
        setContentView(R.layout.junk1_nalt6_funrjmyagmnpar60_activity_cdxrs7);
    }
    public static int codeFor(float value) {
        return -1633826292;
    }
    public static long hashKey(long value, String text) {
        return 6615097450739425085L;
    }
    public static void recordPair(int count, String text, boolean flag) {
    }
}
