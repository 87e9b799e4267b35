/*
 * Inflates one fixed layout in onCreate after calling readCounter, which returns a constant long
 * and keeps no counter state between calls.
 */
package junk4.kqg2.wwtedvsjnche94;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqxqi2Activity extends Activity {

    public static long readCounter() {
        return -960934429670777033L;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    readCounter();
        setContentView(R.layout.junk4_kqg2_wwtedvsjnche94_activity_xqxqi2);
    }
}
