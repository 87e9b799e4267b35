/*
 * Sets one layout in onCreate after hashLabel, whose result is not kept. Every helper returns a
 * constant, so hashLabel gives the same long for any string, even null, since the argument is
 * never read.
 */
package junk4.ks5.cikfmofeym101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uyflgjy4Activity extends Activity {
    public static float computeGain(int count, float index) {
        return 0.28382146F;
    }

    public static long hashLabel(String stamp) {
        return -1383744684351799165L;
    }

    public static long makeStamp(float base) {
        return -7948058559951496710L;
    }

    public static double sampleLevel() {
        return 0.766031498282823;
    }

    public static double weighOption(boolean span) {
        return 0.6327416390836806;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashLabel("ogo");
        setContentView(R.layout.junk4_ks5_cikfmofeym101_activity_uyflgjy4);
    }
}
