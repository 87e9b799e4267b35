/*
 * Shows one screen from a fixed layout after calling scoreWith. scoreWith returns the same double
 * for every combination of its two flags and tag, including a null tag.
 */
package junk9.gk8.udvmhpkjhq98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bsrqmpsw4Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        scoreWith(false,false,"hairkfk");
        setContentView(R.layout.junk9_gk8_udvmhpkjhq98_activity_bsrqmpsw4);
    }
      
    public static double scoreWith(boolean   jitter,  boolean   isUrgent,  String   tag){
        return 0.0826063833696774;
    }
}
