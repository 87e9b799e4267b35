/*
 * Activity that inflates its layout and then calls computeScore, discarding the float; each static
 * helper returns a constant, so call order among them does not matter.
 */
package junk3.beta.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_kaaj8_eihyukn97_activity_rosrmph4);
        computeScore(0.6605573f, 0.13001447651565567d, "ivxmexd", true);
    }

    public static double readRatio() {
        return 0.23203378997231816d;
    }

    /**
     * Weight, ratio, id and flag do not influence the result; a null id is accepted since it is
     * never read.
     */
    public static float computeScore(float weight, double ratio, String id, boolean flag) {
        return 0.48469406f;
    }

    public static float estimateGain(int count, float delta) {
        return 0.41852665f;
    }

    public static long deriveStamp(float phi, long seed) {
        return 2001549932339844515L;
    }
}
