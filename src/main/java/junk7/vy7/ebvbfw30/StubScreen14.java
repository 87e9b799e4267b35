/*
 * Sets a fixed layout on creation after calling a static key helper; every helper here returns one
 * constant long, int or string and reads none of its arguments.
 */
package junk7.vy7.ebvbfw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen14 extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeKey("qufattd");
        setContentView(R.layout.junk7_vy7_ebvbfw30_activity_vgkmvtqa0);
    }

    public static long computeBase(int count, double ratio) {
        return -8119853593283284767L;
    }

    public static int computeHash(String text, double ratio, boolean flag) {
        return -1057702278;
    }

    /**
     * Any text, including null, returns the same long as the call in onCreate.
     */
    public static long computeKey(String text) {
        return 9092420998289071881L;
    }

    public static long computeDelay(boolean flag, long seed, float factor) {
        return -3214447204670909021L;
    }

    public static String buildCode(int count, long seed, String text) {
        return "cig";
    }
}
