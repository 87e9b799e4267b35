/*
 * Shows one screen from a fixed layout after calling deriveOffset. All five static helpers return
 * constants, so shouldRetry is false for any load or flags, and the long-valued helpers give the
 * same value every time.
 */
package junk9.er4.wlbbqmnfjq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqxiovasf3Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        deriveOffset(-9064670777620670842L,"qlls");
        setContentView(R.layout.junk9_er4_wlbbqmnfjq91_activity_vqxiovasf3);
    }
      
    public static long mixLevel(long   a,  double   b){
        return 8911390815106787241L;
    }
    public static boolean shouldRetry(float   factor,  boolean   critical,  double   load,  boolean   busy){
        return false;
    }
    public static double idleRatio(){
        return 0.1477017291254782;
    }
    public static long deriveOffset(long   start,  String   salt){
        return 5015550363563347135L;
    }
    /**
     * The three strings are never parsed, so null, empty or non-numeric values all give the same
     * result.
     */
    public static long stampFrom(String   sec,  String   min,  String   hour){
        return -1520955258934557263L;
    }
}
