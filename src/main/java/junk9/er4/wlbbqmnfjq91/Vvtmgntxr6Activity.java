/*
 * Shows one screen from a fixed layout, calling baseWeight first. baseWeight, tuneGain and
 * labelFor return constants and logEvent has an empty body, so nothing is written or computed from
 * the arguments.
 */
package junk9.er4.wlbbqmnfjq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vvtmgntxr6Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk9_er4_wlbbqmnfjq91_activity_vvtmgntxr6);
    }
      
    public static double baseWeight(){
        return 0.358093016117514;
    }
    public static void logEvent(String   tag,  boolean   verbose,  int   retries,  long   delay){
    }
    public static float tuneGain(float   rate,  String   label,  int   attempt,  double   intensity){
        return 0.36366802f;
    }
    /**
     * A null base still yields the fixed string, since the parameter is never read.
     */
    public static String labelFor(String   base){
        return "nedaxkun";
    }
}
