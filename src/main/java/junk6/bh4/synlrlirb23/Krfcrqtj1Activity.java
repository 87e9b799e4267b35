/*
 * Inflates its layout on creation, then calls countSteps and drops the int; countSteps returns
 * 801449630 for any alpha and seed, so the call has no effect on the screen.
 */
package junk6.bh4.synlrlirb23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Krfcrqtj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bh4_synlrlirb23_activity_krfcrqtj1);
        countSteps(0.3490459673637817d,2771419018514758177l);
    }

    public static int countSteps(double alpha, long seed){
        return 801449630;
    }
}
