/*
 * Sets a single layout in onCreate and calls none of its static helpers, each of which returns a
 * literal.
 */
package junk8.hny6.wkivojpcmxxjb16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fdxojcq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_hny6_wkivojpcmxxjb16_activity_fdxojcq7);
    }

    
/**
 * The value argument is not read, so the offset is the same long for every input. getName and
 * scaleValue likewise return one value for any argument.
 */
public static long getOffset(long value) {
return -6431525002664690988L;
}

public static String getName(int index) {
return "rgd";
}

public static double scaleValue(double value) {
return 0.08958758585280746;
}
    
    
}
