/*
 * Inflates one fixed layout in onCreate after calling resetDefaults, which has an empty body and
 * so changes no state.
 */
package junk4.kqg2.wwtedvsjnche94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kfukxexk0Activity extends Activity {

    public static void resetDefaults() {}
    /**
     * Returns one constant and never reads label, so null is accepted.
     */
    public static int lookupCode(int count, String label, double score) {
        return -1584915432;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    resetDefaults();
        setContentView(R.layout.junk4_kqg2_wwtedvsjnche94_activity_kfukxexk0);
    }
}
