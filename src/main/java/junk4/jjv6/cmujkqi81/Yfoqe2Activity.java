/*
 * Inflates one fixed layout in onCreate and does nothing else there. Both static helpers return
 * constants, and onCreate calls neither of them.
 */
package junk4.jjv6.cmujkqi81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yfoqe2Activity extends Activity {

    public static float estimateGain(int index, long value, float ratio) {
        return 0.04000932F;
    }
    public static double scoreLevel(int index) {
        return 0.8757013572131797;
    }
    
    /**
     * Calls the superclass first, as Activity requires, then sets the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jjv6_cmujkqi81_activity_yfoqe2);
    }
}
