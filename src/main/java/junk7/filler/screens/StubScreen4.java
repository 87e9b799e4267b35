/*
 * Shows a fixed layout on creation after calling one of three static helpers, each of which
 * returns a constant and ignores its arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen4 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, but it reads and writes no fields, so the order does not
        // affect the screen.
        computeLevel("draa", false, 0.46510429879633985D);
        setContentView(R.layout.junk7_stnrys7_adunytg113_activity_prhwm5);
    }

    public static double computeAmount(int first, int second, boolean flag, String text) {
        return 0.4488379256519145D;
    }

    /**
     * Returns false for every input, including a null text.
     */
    public static boolean checkFlag(String text, double ratio, float factor) {
        return false;
    }

    public static double computeLevel(String text, boolean flag, double ratio) {
        return 0.5368839938651002D;
    }
}
