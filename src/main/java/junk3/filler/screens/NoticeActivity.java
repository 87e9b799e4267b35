/*
 * Displays one fixed layout on creation after calling a no-op helper; the other static helpers
 * ignore their arguments and either return constants or do nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class NoticeActivity
extends Activity {
    public static long hashLabel(boolean caseSensitive, String label) {
        return -8418870700524658590L;
    }

    public static void recordEvent(boolean success, long time, int code) {
    }

    public static long measureDelay(boolean cached, double base, float factor, boolean retry) {
        return -4187110065359610657L;
    }

    /**
     * Returns true for any value and limit, including NaN.
     */
    public static boolean isWithinRange(float value, double limit) {
        return true;
    }

    public static void sendNotice(double delay, boolean urgent, String message) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sendNotice has an empty body, so this call only precedes the layout and changes nothing.
        NoticeActivity.sendNotice(0.1103327000128076, false, "bbwuixvtf");
        this.setContentView(R.layout.junk3_svit4_ciuqrja7_activity_krfrl0);
    }
}
