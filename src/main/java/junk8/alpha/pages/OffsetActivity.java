/*
 * Calls calcOffset with a literal string and flag, drops the result, and sets the layout. Four
 * other static getters and builders return fixed constants.
 */
package junk8.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcOffset("lcqrptge", true);
        setContentView(R.layout.junk8_qqb8_skfkb47_activity_pyrbn0);
    }

    public static long getLimitValue() {
        return -8455008987421491343L;
    }

    public static String buildKey(long timestamp, float ratio) {
        return "kkillxxbei";
    }

    /**
     * Neither input nor flag is read; the result is a constant, so null input is harmless.
     */
    public static long calcOffset(String input, boolean flag) {
        return 2644077181976130430L;
    }

    public static long getBaseValue() {
        return -483563986171202291L;
    }

    public static int computeSlot(float start, float end) {
        return -691155239;
    }
}
