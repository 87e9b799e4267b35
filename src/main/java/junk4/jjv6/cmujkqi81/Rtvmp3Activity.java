/*
 * Inflates one fixed layout in onCreate, calling computeIndex beforehand with literal arguments
 * and not keeping its result.
 */
package junk4.jjv6.cmujkqi81;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rtvmp3Activity extends Activity {

    /**
     * Ignores all four arguments and yields one constant int.
     */
    public static int computeIndex(double ratio, int level, long value, float score) {
        return -1011072130;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    computeIndex(0.14752721888759035, -1628848313, 3330633673599818848L, 0.41773427F);
        setContentView(R.layout.junk4_jjv6_cmujkqi81_activity_rtvmp3);
    }
}
