/*
 * Calls pickIndex, ignoring its int, then sets a fixed layout. pickIndex returns one positive
 * constant for any arguments, and clearBuffer has an empty body, so no buffer is touched.
 */
package junk0.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class IndexPickActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IndexPickActivity.pickIndex(0.9946782490376588, -8669838082852067848L, "ojv");
        setContentView(R.layout.junk0_pj4_kitae79_activity_bufjrvhf6);
    }

    public static void clearBuffer(float value, int size) {
    }

    public static int pickIndex(double value, long number, String name) {
        return (1516046471);
    }
}
