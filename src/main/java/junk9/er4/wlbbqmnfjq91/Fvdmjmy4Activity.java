/*
 * Shows one screen from a fixed layout, calling formatCode first. formatCode returns the same
 * string whatever value and case flag it gets.
 */
package junk9.er4.wlbbqmnfjq91;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Fvdmjmy4Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Called before the layout is set; the string result is not kept.
        formatCode(924778243,true);
        setContentView(R.layout.junk9_er4_wlbbqmnfjq91_activity_fvdmjmy4);
    }
      
    public static String formatCode(int   val,  boolean   uppercase){
        return "ffgl";
    }
}
