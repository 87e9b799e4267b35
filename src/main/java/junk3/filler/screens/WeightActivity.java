/*
 * Sets a fixed layout on creation after a lookup whose result is discarded; the static helpers
 * never read their arguments and either return constants or have empty bodies.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WeightActivity
extends Activity {
    public static void saveLabel(String key, boolean overwrite, String label) {
    }

    /**
     * Returns the same float for any key, including null, since key is never read.
     */
    public static float lookupWeight(String key) {
        return 0.38930845f;
    }

    public static void updateScore(float weight, double score, String name, double bonus) {
    }

    public static double fetchRatio() {
        return 0.25060512580300975;
    }

    public static int pickCode(double ratio, float factor, int base) {
        return 1730365076;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeightActivity.lookupWeight("gyifxwndl");
        this.setContentView(R.layout.junk3_svit4_ciuqrja7_activity_vcukfr2);
    }
}
