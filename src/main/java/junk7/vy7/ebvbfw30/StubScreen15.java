/*
 * Calls a static caption builder and then sets a fixed layout on creation; the five static helpers
 * each return a fixed string or false and ignore their arguments.
 */
package junk7.vy7.ebvbfw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen15 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Takes no arguments and always yields the same literal.
        buildCaption();
        setContentView(R.layout.junk7_vy7_ebvbfw30_activity_xljncjj1);
    }

    public static String buildTitle(double first, double second, long seed, boolean flag) {
        return "bqukjxgx";
    }

    public static String buildPrefix(float first, float second) {
        return "kbhjn";
    }

    /**
     * Returns false even for null text, since the text is not read.
     */
    public static boolean checkName(String text) {
        return false;
    }

    public static String buildCaption() {
        return "erwnh";
    }

    public static boolean checkLimit(long seed, double ratio, long limit, float factor) {
        return false;
    }
}
