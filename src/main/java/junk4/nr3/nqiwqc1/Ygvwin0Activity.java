/*
 * Shows one layout after calling readScore, which returns the same float for any key, null or
 * empty included. isEnabled is always false.
 */
package junk4.nr3.nqiwqc1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ygvwin0Activity extends Activity {
    public static float readScore(String key) {
        return 0.6192885F;
    }

    public static boolean isEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScore("fyjin");
        setContentView(R.layout.junk4_nr3_nqiwqc1_activity_ygvwin0);
    }
}
