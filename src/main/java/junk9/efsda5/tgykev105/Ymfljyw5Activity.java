/*
 * Shows one screen from a fixed layout, calling computeDelay first. Of the five static helpers,
 * three have empty bodies and two return constants, so none of them reads or changes any state.
 */
package junk9.efsda5.tgykev105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ymfljyw5Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The long result is dropped; noJitter and base do not influence it.
        computeDelay(true,0.19201896337517088);
        setContentView(R.layout.junk9_efsda5_tgykev105_activity_ymfljyw5);
    }
      
    public static void setEnabledState(boolean   enabled){
    }
    public static int countItems(){
        return 854023484;
    }
    public static void logMetric(double   val){
    }
    /**
     * Empty body; this class has no field for it to reset.
     */
    public static void clearState(){
    }
    public static long computeDelay(boolean   noJitter,  double   base){
        return -1992886991878559249L;
    }
}
