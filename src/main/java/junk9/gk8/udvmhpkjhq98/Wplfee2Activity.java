/*
 * Shows one screen from a fixed layout, calling blendWeights first. applyFlags has an empty body
 * and the other four helpers return constants, so blendWeights gives the same double for any x, y,
 * z and w.
 */
package junk9.gk8.udvmhpkjhq98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wplfee2Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        blendWeights(0.26737645135300947,-4555657368129352307L,0.9735277603814808,0.7900338874891061);
        setContentView(R.layout.junk9_gk8_udvmhpkjhq98_activity_wplfee2);
    }
      
    public static void applyFlags(boolean   a,  boolean   b,  boolean   c){
    }
    public static double scaleWith(float   factor,  String   label,  String   note,  double   level){
        return 0.3129492473594725;
    }
    public static double blendWeights(double   x,  long   y,  double   z,  double   w){
        return 0.30844356924589766;
    }
    /**
     * Returns a fixed negative value on every call.
     */
    public static long baseTimeout(){
        return -5404020683633922197L;
    }
    /**
     * Gives the same float for any delay, negative or positive.
     */
    public static float ratioFor(long   delay){
        return 0.7121009f;
    }
}
