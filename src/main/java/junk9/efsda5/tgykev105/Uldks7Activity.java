/*
 * Displays one screen from a fixed layout, then calls resolveIndex once. Both helpers return
 * constants, so the key and weight passed in do not affect the result.
 */
package junk9.efsda5.tgykev105;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Uldks7Activity extends Activity {
  
    
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_efsda5_tgykev105_activity_uldks7);
        resolveIndex("pit",0.29772204f);
    }
      
    /**
     * Returns the same float for any timestamp.
     */
    public static float sampleWeight(long   ts){
        return 0.7329795f;
    }
    public static int resolveIndex(String   key,  float   weight){
        return 1184794224;
    }
}
