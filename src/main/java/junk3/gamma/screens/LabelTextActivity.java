/*
 * Activity that inflates its layout and then calls buildLabelText, dropping the string; the other
 * helpers return constants or do nothing and share no state.
 */
package junk3.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LabelTextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_noga9_igoegovshf8_activity_seqfqsax5);
        buildLabelText(0.418796f, -6692378886594447055L);
    }

    /**
     * Empty; no batch is built for any amount, suffix or seeds.
     */
    public static void prepareBatch(double amount, String suffix, long seedA, long seedB) {
    }

    public static String buildLabelText(float value, long stamp) {
        return "lmiola";
    }

    /**
     * Does not parse text: any string, empty or null, gives the same negative constant.
     */
    public static int parseCount(String text) {
        return -1855950385;
    }

    public static int defaultCount() {
        return -1905500350;
    }

    public static String readLabel() {
        return "vyiwkw";
    }
}
