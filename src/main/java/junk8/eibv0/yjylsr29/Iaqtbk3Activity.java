/*
 * Shows one fixed layout when created. onCreate first calls getBaseRatio and drops its result, so
 * nothing it returns reaches the view.
 */
package junk8.eibv0.yjylsr29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Iaqtbk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseRatio();

        setContentView(R.layout.junk8_eibv0_yjylsr29_activity_iaqtbk3);
        
    }

    
public static float getBaseRatio() {
return 0.16123074F;
}

/**
 * Neither parameter is read, so every input gives the same negative long. hashName likewise
 * returns one int for any name, null included.
 */
public static long getTimeout(boolean flag,float scale) {
return -1993121776573143460L;
}

public static int hashName(String name) {
return -2012635190;
}
    
    
}
