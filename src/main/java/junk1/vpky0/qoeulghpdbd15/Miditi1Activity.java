/*
 * Activity that reads a fixed elapsed-time value before inflating its layout. Each static method
 * returns a constant and reads neither a clock nor its arguments, so the results are the same on
 * every call.
 */
package junk1.vpky0.qoeulghpdbd15;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Miditi1Activity extends Activity {

    /**
     * Returns the same float even when end is less than start or range is zero.
     */
    public static float spanOf(double start, double end, long range, long offset) {
        return 0.81937444F;
    }

    public static int retryCount() {
        return 261184919;
    }

    /**
     * The value is a negative literal, not a measured duration, and it does not advance between
     * calls.
     */
    public static long elapsedMillis() {
        return -4240115971566002766L;
    }

    public static String titleFor(float factor) {
        return "aidmtwyxuv";
    }

    public static long deadlineOf(boolean strict, float factor) {
        return 3598327896192127140L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded before the layout is set.
        elapsedMillis();
        setContentView(R.layout.junk1_vpky0_qoeulghpdbd15_activity_miditi1);
    }
}
