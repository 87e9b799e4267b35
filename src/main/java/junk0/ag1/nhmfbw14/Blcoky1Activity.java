/*
 * Sets the activity's layout after calling applyLabel. That helper has an empty body, so what
 * appears on screen depends only on the layout resource.
 */
package junk0.ag1.nhmfbw14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Blcoky1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLabel("rmfnjrbrgm", -381713592);
        setContentView(R.layout.junk0_ag1_nhmfbw14_activity_blcoky1);


    }

    /**
     * Accepts and ignores any label, null included, and any flags.
     */
    public static void applyLabel(String label, int flags) {
    }
}
