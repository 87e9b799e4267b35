/*
 * Displays one layout on creation, first calling toTimestamp, which returns a fixed long whatever
 * float it gets. The other helpers also ignore their inputs: checkRange always answers true and
 * notifyChange does nothing.
 */
package junk4.ks5.cikfmofeym101;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jlouc2Activity extends Activity {
    public static int findSlot(float baseValue, String min) {
        return -1116986819;
    }

    public static long toTimestamp(float row) {
        return 5941706520626565316L;
    }

    public static boolean checkRange(double stamp, float weight, long note, double index) {
        return true;
    }

    public static void notifyChange(double score, String index) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.23451096F);
        setContentView(R.layout.junk4_ks5_cikfmofeym101_activity_jlouc2);
    }
}
