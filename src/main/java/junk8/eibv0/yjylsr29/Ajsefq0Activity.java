/*
 * Shows one fixed layout when created. onCreate calls scaleForFlag before setContentView and does
 * not keep its result, so the screen depends only on the layout resource.
 */
package junk8.eibv0.yjylsr29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ajsefq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleForFlag(true);

        setContentView(R.layout.junk8_eibv0_yjylsr29_activity_ajsefq0);
        
    }

    
/**
 * Returns the same float for either flag value. isReady and computeRatio likewise return one
 * literal each and ignore all their arguments.
 */
public static float scaleForFlag(boolean flag) {
return 0.008322179F;
}

public static boolean isReady(float scale,boolean flag,int index) {
return true;
}

public static float computeRatio(long timestamp,int count,boolean flag,double weight) {
return 0.048538804F;
}
    
    
}
