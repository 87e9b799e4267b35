/*
 * Sets a fixed layout, then calls computeTimeout and discards its long. None of the four static
 * helpers reads its parameters: three return constants and applyOffset does nothing, so call order
 * carries no meaning.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class TimeoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_lruss9_asggpkxmcvc76_activity_tlfhwpx1);
        TimeoutActivity.computeTimeout(true, 0.2541291213307433, 0.18955374F);
    }

    public static boolean isValidInput(String input, float ratio, double value, int count) {
        return (false);
    }

    public static long computeTimeout(boolean flag, double value, float ratio) {
        return (-6772812827322426238L);
    }

    /**
     * Empty body; start, offset and end are not read.
     */
    public static void applyOffset(float start, long offset, float end) {
    }

    public static double scaleFactor(int width, int height) {
        return (0.9508660598214526);
    }
}
