/*
 * Inflates one fixed layout in onCreate after a call to computeLevel whose returned constant is
 * not stored.
 */
package junk4.jjv6.cmujkqi81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Warikmwyr1Activity extends Activity {

    /**
     * Gives the same int for every combination of arguments.
     */
    public static int computeLevel(float level, boolean flag, int index, double ratio) {
        return -620878154;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    computeLevel(0.062016368F, false, -508602940, 0.773560600535147);
        setContentView(R.layout.junk4_jjv6_cmujkqi81_activity_warikmwyr1);
    }
}
