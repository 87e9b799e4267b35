/*
 * Displays a fixed layout on creation after calling deriveKey, which returns one constant long
 * whatever flag and numbers it receives. checkReady likewise returns true for any input.
 */
package junk2.hi4.eoiaw112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Riaelhyw3Activity extends Activity {

    public static long deriveKey(boolean kBool, int vectorCount, long xCount) {
        return 2725595990828482760L;
    }

    public static boolean checkReady(double leftInputKey, boolean xFlag, long leftInputCount, double bName) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long result = deriveKey(true, -1096602330, 1840848530511181177L);
        setContentView(R.layout.junk2_hi4_eoiaw112_activity_riaelhyw3);
    }
}
