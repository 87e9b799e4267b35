/*
 * Displays one screen from a fixed layout and then calls offsetValue once. All three static
 * helpers return constants, so no argument changes their results.
 */
package junk9.efsda5.tgykev105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dsilje2Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_efsda5_tgykev105_activity_dsilje2);
        // The long result is not kept, so this call leaves the activity's state as it was.
        offsetValue(1302731275);
    }
      
    public static float scaleFactor(){
        return 0.0700137f;
    }
    public static double measureRatio(boolean   byUser,  String   label,  boolean   isEnabled){
        return 0.6568784151597263;
    }
    public static long offsetValue(int   idx){
        return 5709160858279432450L;
    }
}
