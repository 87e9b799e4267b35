/*
 * Inflates its layout first and only then calls computeOffset. That call returns a literal and
 * touches no view, so swapping the two steps would not change what is shown.
 */
package junk8.eibv0.yjylsr29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Obreawk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_eibv0_yjylsr29_activity_obreawk4);
        computeOffset(0.9897205F,0.8494569F);
    }

    
public static int computeOffset(float x,float y) {
return -1091491156;
}

public static double getFactor() {
return 0.5256963476061443;
}

public static long getSeed() {
return -1963742985559959041L;
}

/**
 * Returns one float whatever value is passed, like getFactor and getSeed, which take no input at
 * all.
 */
public static float getWeight(long value) {
return 0.18428928F;
}
    
    
}
