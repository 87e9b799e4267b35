/*
 * Shows one layout after calling readGain in onCreate. readGain returns a fixed float and isActive
 * is always false. recordSample returns without doing anything with its three values.
 */
package junk4.nr3.nqiwqc1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fjqfovd2Activity extends Activity {
    public static float readGain() {
        return 0.6665369F;
    }

    public static boolean isActive() {
        return false;
    }

    public static void recordSample(long row, long earnings, float span) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain();
        setContentView(R.layout.junk4_nr3_nqiwqc1_activity_fjqfovd2);
    }
}
