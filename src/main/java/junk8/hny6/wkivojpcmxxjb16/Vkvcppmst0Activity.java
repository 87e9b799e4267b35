/*
 * Displays one layout, calling getRatio first and not keeping the double.
 */
package junk8.hny6.wkivojpcmxxjb16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vkvcppmst0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();

        setContentView(R.layout.junk8_hny6_wkivojpcmxxjb16_activity_vkvcppmst0);
        
    }

    
public static double getRatio() {
return 0.27993012716127275;
}

/**
 * Takes no input and reports true on every call. getRatio likewise returns one fixed double.
 */
public static boolean isReady() {
return true;
}
    
    
}
