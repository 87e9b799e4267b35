/*
 * Shows one fixed layout, and onCreate calls computeStamp before setting it. Both static helpers
 * return constants that do not depend on their inputs.
 */
package junk4.jjv6.cmujkqi81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wjjyfywd0Activity extends Activity {

    public static float measureWeight(double ratio, String label) {
        return 0.58447593F;
    }
    /**
     * Returns the same negative long for any level and ratio.
     */
    public static long computeStamp(int level, float ratio) {
        return -6406449950523873850L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    computeStamp(-1201503778, 0.8246145F);
        setContentView(R.layout.junk4_jjv6_cmujkqi81_activity_wjjyfywd0);
    }
}
