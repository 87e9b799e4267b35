/*
 * Shows one layout, calling getScaleFactor beforehand and not keeping its result.
 */
package junk8.hny6.wkivojpcmxxjb16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Avccqamt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScaleFactor(0.56502527F);

        setContentView(R.layout.junk8_hny6_wkivojpcmxxjb16_activity_avccqamt5);
        
    }

    
/**
 * Returns true regardless of count, scale, time or label.
 */
public static boolean isVisible(int count,float scale,long time,String label) {
return true;
}

/**
 * Does not scale its input. For the 0.565 passed by onCreate, or any other value, the result is
 * the same float.
 */
public static float getScaleFactor(float value) {
return 0.522319F;
}
    
    
}
