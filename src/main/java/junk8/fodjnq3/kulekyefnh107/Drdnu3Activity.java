/*
 * Shows one layout, calling getCount beforehand and not using its result. Each helper either
 * returns a literal or, for refresh, does nothing, and none reads any state.
 */
package junk8.fodjnq3.kulekyefnh107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Drdnu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(false,1234635207,0.9250994269298488,0.8955903F);

        setContentView(R.layout.junk8_fodjnq3_kulekyefnh107_activity_drdnu3);
        
    }

    
/**
 * Gives the same string for any count, flag or name, even a null name, because none of them is
 * examined.
 */
public static String getLabel(int count,boolean flag,String name) {
return "tmjabybpr";
}

public static int getCount(boolean flag,int count,double weight,float scale) {
return 1762737893;
}

/**
 * None of the four inputs influences the float returned.
 */
public static float getRate(float ratio,long time,float limit,String label) {
return 0.147143F;
}

public static void refresh() {

}
    
    
}
