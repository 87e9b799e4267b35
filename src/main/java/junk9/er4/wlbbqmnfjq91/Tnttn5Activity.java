/*
 * Shows one screen from a fixed layout, then calls combineHash once. Both static helpers return
 * constants, so combineHash gives the same int for any value, seed, timestamp and salt.
 */
package junk9.er4.wlbbqmnfjq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tnttn5Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_er4_wlbbqmnfjq91_activity_tnttn5);
        // Runs after setContentView; the int result is not stored.
        combineHash(303230302,0.4008615f,-4615011963145339037L,-7103970196793376007L);
    }
      
    public static double sampleScale(int   attempt,  double   jitter,  long   cycles){
        return 0.0756546407577019;
    }
    public static int combineHash(int   val,  float   seed,  long   ts,  long   salt){
        return 636661736;
    }
}
