/*
 * Shows one screen from a fixed layout after calling measureWeight, which returns the same float
 * for any tag and seed, including a null tag.
 */
package junk9.gk8.udvmhpkjhq98;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Twfwsicp1Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        measureWeight("teluw",-4227232414449496223L);
        setContentView(R.layout.junk9_gk8_udvmhpkjhq98_activity_twfwsicp1);
    }
      
    public static float measureWeight(String   tag,  long   seed){
        return 0.6474373f;
    }
}
