/*
 * Shows one screen from a fixed layout, calling baseRatio before the content view is set. Each
 * helper returns a constant or, for applyOffset, does nothing, so no result depends on its inputs.
 */
package junk9.efsda5.tgykev105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nvvfk1Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Called before setContentView; baseRatio touches no views, so this order has no effect.
        baseRatio();
        setContentView(R.layout.junk9_efsda5_tgykev105_activity_nvvfk1);
    }
      
    public static float defaultSpeed(){
        return 0.21484625f;
    }
    /**
     * Has an empty body, so any offset passed in is dropped.
     */
    public static void applyOffset(float   offset){
    }
    public static double baseRatio(){
        return 0.7851900656577313;
    }
    public static String label(){
        return "ldteefph";
    }
    public static double blendRatio(int   retries,  double   refLevel){
        return 0.09236916323791122;
    }
}
