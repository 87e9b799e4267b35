/*
 * Shows one screen from a fixed layout, calling describeRange first with two negative bounds.
 * describeRange returns the same string for any pair, whatever their order.
 */
package junk9.efsda5.tgykev105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xqralrod4Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        describeRange(-7956839154380950367L,-3975674659493624677L);
        setContentView(R.layout.junk9_efsda5_tgykev105_activity_xqralrod4);
    }
      
    public static String describeRange(long   baseDelay,  long   maxDelay){
        return "fddxwjmy";
    }
}
