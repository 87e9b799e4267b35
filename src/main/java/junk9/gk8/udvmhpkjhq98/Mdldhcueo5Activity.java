/*
 * Shows one screen from a fixed layout, calling validateInput first. All four static helpers
 * return constants, so validateInput is false for every input, and estimateLoad, delayFor and
 * thresholdValue give the same numbers on each call.
 */
package junk9.gk8.udvmhpkjhq98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mdldhcueo5Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        validateInput(0.6710683f,false,"ffscs",true);
        setContentView(R.layout.junk9_gk8_udvmhpkjhq98_activity_mdldhcueo5);
    }
      
    public static double estimateLoad(int   baseTimeout,  int   jitterMs,  long   seed,  int   retries){
        return 0.8483217863684714;
    }
    public static boolean validateInput(float   sample,  boolean   weighted,  String   label,  boolean   isEnabled){
        return false;
    }
    /**
     * Returns the same negative long for any jitter.
     */
    public static long delayFor(float   jitter){
        return -2306309208886953139L;
    }
    public static float thresholdValue(){
        return 0.47367823f;
    }
}
