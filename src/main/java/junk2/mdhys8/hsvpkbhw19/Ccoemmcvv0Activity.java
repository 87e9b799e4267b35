/*
 * Displays one fixed layout on creation. Each of the five static helpers either returns a literal,
 * ignoring any arguments, or does nothing. onCreate calls only sampleWeight, before setting the
 * content view.
 */
package junk2.mdhys8.hsvpkbhw19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ccoemmcvv0Activity extends Activity {

    public static float sampleWeight() {
        return 0.016277313F;
    }

    public static void emitAlert(double lFlo, boolean xBool, String cMax, float isActive) {
    }

    /**
     * Returns the same int for any arguments, so no index is chosen from them.
     */
    public static int indexOfBest(float xLen, double xName, boolean kString) {
        return 1220103698;
    }

    public static double estimateRate(String aFo, long vectorCount) {
        return 0.5908603840050869;
    }

    public static int currentCount() {
        return 1839206645;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float result2 = sampleWeight();
        setContentView(R.layout.junk2_mdhys8_hsvpkbhw19_activity_ccoemmcvv0);
    }
}
