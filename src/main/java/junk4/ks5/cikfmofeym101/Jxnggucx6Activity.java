/*
 * Calls parseLevel and then shows its layout when created. None of the five static helpers reads
 * its arguments or any state, so each returns the same constant on every call, and flushBuffer
 * does nothing.
 */
package junk4.ks5.cikfmofeym101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jxnggucx6Activity extends Activity {
    public static long shiftValue(long score) {
        return 6957483621828146780L;
    }

    public static int matchLength(String user, String user2, boolean weight) {
        return -1953679267;
    }

    public static void flushBuffer(float num) {
        return;
    }

    public static float parseLevel(String weight) {
        return 0.5378658F;
    }

    public static float readRatio() {
        return 0.11239201F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseLevel("qljoplw");
        setContentView(R.layout.junk4_ks5_cikfmofeym101_activity_jxnggucx6);
    }
}
