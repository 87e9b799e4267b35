/*
 * Shows one screen from a fixed layout, calling pickIndex first. pickIndex and sampleRate return
 * constants and moveBy has an empty body, so none of them depends on its arguments.
 */
package junk9.efsda5.tgykev105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvdemt0Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        pickIndex(-6069439007420820630L,-2033908694499654509L,6720578366649175076L,false);
        setContentView(R.layout.junk9_efsda5_tgykev105_activity_yvdemt0);
    }
      
    public static void moveBy(float   dx,  float   dy){
    }
    public static double sampleRate(boolean   last,  int   attempt,  float   ramp,  double   refRate){
        return 0.2395437417734525;
    }
    /**
     * Returns the same int for any range, salt or flag.
     */
    public static int pickIndex(long   min,  long   max,  long   salt,  boolean   useSalt){
        return 538585187;
    }
}
