/*
 * Activity that calls buildLabel in onCreate before inflating a fixed layout; its four static
 * helpers each return a constant and share no state.
 */
package junk3.alpha.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.28781694f, 1284480270756393714L);
        setContentView(R.layout.junk3_itbmj1_uexmttydo55_activity_blejlaq1);
    }

    /**
     * The seed is one fixed long, never computed from the two floats or the int.
     */
    public static long computeSeed(float first, float second, int value) {
        return 3560512255930244805L;
    }

    public static float scaleRatio(double ratio) {
        return 0.4073043f;
    }

    /**
     * The returned string never depends on weight or stamp.
     */
    public static String buildLabel(float weight, long stamp) {
        return "ggupyr";
    }

    public static long computeTicks(double delta, boolean freeze) {
        return -7313957527700218251L;
    }
}
