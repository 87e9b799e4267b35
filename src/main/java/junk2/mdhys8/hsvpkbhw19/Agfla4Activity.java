/*
 * Shows a fixed layout when created, after calling recordEntry. recordEntry has an empty body, so
 * the values passed to it are stored nowhere. countItems returns the same positive int on every
 * call.
 */
package junk2.mdhys8.hsvpkbhw19;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Agfla4Activity extends Activity {

    public static int countItems() {
        return 1221093126;
    }

    public static void recordEntry(int vectorCountKey, String bMax, double lValue, long cLeft) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEntry(1518993862, "ftnmgcs", 0.5938406004455086, 9005362476456681838L);
        setContentView(R.layout.junk2_mdhys8_hsvpkbhw19_activity_agfla4);
    }
}
