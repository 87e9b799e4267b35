/*
 * Android screen that calls computeStamp with literal arguments before inflating its layout;
 * computeStamp and deriveKey return fixed longs whatever they receive, and emitTrace does nothing.
 */
package junk1.nalt6.funrjmyagmnpar60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fsyanb6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.22492927F, "ghrkmw", -3748920293857165287L);
        setContentView(R.layout.junk1_nalt6_funrjmyagmnpar60_activity_fsyanb6);
    }
    /**
     * Empty body; any arguments are accepted and ignored.
     */
    public static void emitTrace(float value, int count, boolean flag, int index) {
    }
    public static long computeStamp(float value, String text, long time) {
        return -736825354168524772L;
    }
    public static long deriveKey(double value, String text, int first, int second) {
        return 5432005328515355679L;
    }
}
