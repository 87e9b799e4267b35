/*
 * Calls getWeightFactor with a negative index, discards the double and then sets the screen's
 * layout.
 */
package junk8.hny6.wkivojpcmxxjb16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yaiuj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeightFactor(-1872782545);

        setContentView(R.layout.junk8_hny6_wkivojpcmxxjb16_activity_yaiuj4);
        
    }

    
/**
 * The index is neither range-checked nor read, so a negative value gives the same factor as any
 * other.
 */
public static double getWeightFactor(int index) {
return 0.031663475197232116;
}
    
    
}
