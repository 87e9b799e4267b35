/*
 * Shows one screen from a fixed layout after calling adjustWeight. All four static helpers return
 * constants: both boolean checks always give false, and the string and float helpers give fixed
 * values for any arguments.
 */
package junk9.efsda5.tgykev105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vhonmx3Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Runs before the layout is set; the returned float is not stored.
        adjustWeight(0.15624487f);
        setContentView(R.layout.junk9_efsda5_tgykev105_activity_vhonmx3);
    }
      
    public static boolean isEnabledFor(double   level){
        return false;
    }
    public static String buildTag(String   label,  float   weight,  double   seed){
        return "qsecuu";
    }
    public static float adjustWeight(float   factor){
        return 0.85541445f;
    }
    public static boolean checkFlag(boolean   soft,  int   count){
        return false;
    }
}
