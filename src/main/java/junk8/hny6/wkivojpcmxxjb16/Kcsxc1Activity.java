/*
 * Creates one screen, calling computeLevel before the layout is set and discarding the double it
 * returns.
 */
package junk8.hny6.wkivojpcmxxjb16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kcsxc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(-1504575415,false,"xhpr",true);

        setContentView(R.layout.junk8_hny6_wkivojpcmxxjb16_activity_kcsxc1);
        
    }

    
/**
 * Count, flag, label and enabled have no effect on the level. Every call, including the one from
 * onCreate, yields this literal.
 */
public static double computeLevel(int count,boolean flag,String label,boolean enabled) {
return 0.9096550284723397;
}
    
    
}
