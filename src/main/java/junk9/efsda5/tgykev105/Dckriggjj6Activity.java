/*
 * Displays one screen from a fixed layout, then calls computeKey once; both static helpers return
 * fixed values whatever arguments they get.
 */
package junk9.efsda5.tgykev105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dckriggjj6Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_efsda5_tgykev105_activity_dckriggjj6);
        // Runs after setContentView, so the layout is already attached; the returned string is not
        // stored.
        computeKey(false,-2055095756);
    }
      
    public static int buildCode(boolean   isPremium,  long   baseScore,  long   bonusPoints,   double multiplier){
        return 509301359;
    }
    public static String computeKey(boolean   useAlt,  int   seed){
        return "jpnbju";
    }
}
