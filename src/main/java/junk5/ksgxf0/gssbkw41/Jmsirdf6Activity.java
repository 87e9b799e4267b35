/*
 * Activity that calls computeDeadline with literal floats and a long in onCreate and then inflates
 * its layout. Each of its five static helpers returns a fixed constant, so no result depends on
 * offsets, levels, limits or anchors.
 */
package junk5.ksgxf0.gssbkw41;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jmsirdf6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDeadline(0.3130936f, 0.9647195f, 0.6623475f, -9182345732109539713L);
        setContentView(R.layout.junk5_ksgxf0_gssbkw41_activity_jmsirdf6);
    }

    public static int readCode() {
        return 1607786014;
    }
    public static double measureLength(String label, long seed) {
        return 0.08842524417124009;
    }
    public static long computeDeadline(float offset, float level, float limit, long anchor) {
        return 5913905183770515749L;
    }
    /**
     * Neither the label nor the token is read, so every call returns the same string literal.
     */
    public static String buildLabel(float weight, long anchor, String label, String token) {
        return "gsddoowdx";
    }
    public static double estimateRange(double level, float limit, boolean option, float ratio) {
        return 0.681925812530512;
    }
}
