/*
 * Displays one fixed layout on creation; the static helpers ignore every argument and return
 * constants, so nothing here depends on input.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class BucketActivity
extends Activity {
    public static double scoreRatio(float weight, String label, int count, boolean enabled) {
        return 0.20939302901088475;
    }

    public static int computeBucket(int key, float load, int size) {
        return -1888554067;
    }

    public static long pickIndex(int from, int to, String name, double bias) {
        return 4317864304732284415L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded and the call has no side effect, so removing or reordering it
        // does not change the screen.
        BucketActivity.computeBucket(1116657330, 0.35134715f, 1190909477);
        this.setContentView(R.layout.junk3_svit4_ciuqrja7_activity_ecbutwv4);
    }
}
