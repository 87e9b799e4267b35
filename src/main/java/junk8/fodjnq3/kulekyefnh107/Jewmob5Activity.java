/*
 * Sets its layout, then calls isEnabled and does not use the answer.
 */
package junk8.fodjnq3.kulekyefnh107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jewmob5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fodjnq3_kulekyefnh107_activity_jewmob5);
        isEnabled(0.92700016F,1906439264,"mseertsg",0.7491481343982165);
    }

    
/**
 * Returns true for every combination of scale, count, name and weight. None of the four parameters
 * is read, so a null name is accepted.
 */
public static boolean isEnabled(float scale,int count,String name,double weight) {
return true;
}
    
    
}
