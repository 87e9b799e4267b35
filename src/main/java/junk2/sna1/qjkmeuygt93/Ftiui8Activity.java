/*
 * Displays its layout on creation after one call to a static helper that returns a fixed ratio.
 */
package junk2.sna1.qjkmeuygt93;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ftiui8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureRatio("krnjsb",1604267910,false);
        setContentView(R.layout.junk2_sna1_qjkmeuygt93_activity_ftiui8);
    }

    public static float measureRatio(String input, int factor, boolean inverse) {
        // The result never depends on input, factor or inverse, and a null input is harmless
        // because it is not read.
        return 0.8957452f;
    }
}
