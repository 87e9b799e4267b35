/*
 * Shows one screen from a fixed layout after calling weighScore with fixed arguments. All three
 * static helpers return constants, so countFor, pickTag and weighScore give identical results on
 * every call.
 */
package junk9.er4.wlbbqmnfjq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Frofn1Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        weighScore("ikokd","tnrvje",0.43114495f,-2115934419);
        setContentView(R.layout.junk9_er4_wlbbqmnfjq91_activity_frofn1);
    }
      
    public static int countFor(double   loadFactor){
        return -1552366002;
    }
    public static String pickTag(boolean   soft,  float   weight,  boolean   tagged){
        return "gkbdpqj";
    }
    /**
     * The float parameter named context has no effect, and neither does a negative attempts value
     * like the one passed from onCreate.
     */
    public static double weighScore(String   label,  String   domain,  float   context,  int   attempts){
        return 0.5966690108804514;
    }
}
