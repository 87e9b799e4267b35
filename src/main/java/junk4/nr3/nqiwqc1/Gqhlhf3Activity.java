/*
 * Displays one layout on creation after calling readOffset, which gives the same float for either
 * boolean. checkIndex answers true for any int, negative or zero included.
 */
package junk4.nr3.nqiwqc1;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gqhlhf3Activity extends Activity {
    public static float readOffset(boolean region) {
        return 0.20367974F;
    }

    public static boolean checkIndex(int num) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset(false);
        setContentView(R.layout.junk4_nr3_nqiwqc1_activity_gqhlhf3);
    }
}
