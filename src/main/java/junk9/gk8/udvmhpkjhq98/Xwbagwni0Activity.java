/*
 * Shows one screen from a fixed layout, then calls gainLevel. All four static helpers return
 * constants, so isWithinRange is true for any value and bounds, even when min is greater than max.
 */
package junk9.gk8.udvmhpkjhq98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xwbagwni0Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gk8_udvmhpkjhq98_activity_xwbagwni0);
        // Runs after setContentView; the float result is not stored.
        gainLevel(true,-6032533873565986468L,"hvh");
    }
      
    public static boolean isWithinRange(double   val,  float   min,  double   max){
        return true;
    }
    public static float gainLevel(boolean   boost,  long   scale,  String   label){
        return 0.59559304f;
    }
    public static String makeSignature(float   a,  String   b,  long   c,  float   d){
        return "trqf";
    }
    /**
     * Returns the same string for every id, null included.
     */
    public static String tagName(String   id){
        return "cnfgefu";
    }
}
