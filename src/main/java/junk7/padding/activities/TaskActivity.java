/*
 * Activity whose onCreate calls scheduleTask, an empty method, before setting its layout, so the
 * call changes nothing. The remaining static methods return fixed strings, counts or longs and
 * read none of their arguments.
 */
package junk7.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TaskActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        scheduleTask(7139485249530771784L, "croykgcg", false, 0.116941094F);

        setContentView(R.layout.junk7_nphi4_nyvsccamgqtuw64_activity_hvdnxeqi5);

    }

    public static String getTitleText() {
         return "vgqreluwtx";
    }

    public static int countItems(long timeout) {
         return 181710035;
    }

    public static void scheduleTask(long scale, final String label, boolean code, float enabled) {
    }

    /**
     * The returned text is the same for any token, marker, scale or factor.
     */
    public static String formatText(final String token, long marker, int scale, float factor) {
         return "vhc";
    }

    public static long computeToken(float offset, final String token, final String token2) {
         return 9021167543384752060L;
    }
}
