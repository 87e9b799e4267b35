/*
 * Inflates one fixed layout on creation. pickCount takes no input and returns the same negative
 * int on every call.
 */
package junk2.hi4.eoiaw112;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pntafhmot5Activity extends Activity {

    public static int pickCount() {
        return -529391108;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int result = pickCount();
        setContentView(R.layout.junk2_hi4_eoiaw112_activity_pntafhmot5);
    }
}
