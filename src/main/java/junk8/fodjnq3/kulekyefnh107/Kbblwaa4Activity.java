/*
 * Inflates its layout and then calls isAllowed, whose answer is not used. onCreate does not call
 * getThreshold.
 */
package junk8.fodjnq3.kulekyefnh107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kbblwaa4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fodjnq3_kulekyefnh107_activity_kbblwaa4);
        isAllowed(0.85445756F,-2111174055,true);
    }

    
public static double getThreshold() {
return 0.8814756919434598;
}

/**
 * The ratio, count and flag are not examined, so the result is true even for a negative count such
 * as the one onCreate passes.
 */
public static boolean isAllowed(float ratio,int count,boolean flag) {
return true;
}
    
    
}
