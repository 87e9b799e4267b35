/*
 * Sets a fixed layout, then calls sampleDelay and drops its value. No helper reads its parameters:
 * logEvent has an empty body and the others return constants, so null strings or a zero scale
 * change nothing.
 */
package junk0.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class DelaySampleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pegkle4_bwsxnckyisage31_activity_vbuoxti1);
        DelaySampleActivity.sampleDelay();
    }

    /**
     * Neither code nor message is stored or written anywhere.
     */
    public static void logEvent(int code, String message) {
    }

    public static float computeRatio(int first, int second, double scale) {
        return (0.010306001F);
    }

    public static double sampleDelay() {
        return (0.11410850021495456);
    }

    public static String buildName(String first, String second, int index) {
        return (java.lang.String.valueOf("fmrjeby"));
    }
}
