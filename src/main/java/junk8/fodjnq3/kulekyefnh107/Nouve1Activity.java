/*
 * Presents one layout and then calls getBias with a literal seed, discarding the float. The five
 * helpers share no state, and each returns a literal regardless of its arguments.
 */
package junk8.fodjnq3.kulekyefnh107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nouve1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fodjnq3_kulekyefnh107_activity_nouve1);
        getBias(7679632959882199107L);
    }

    
/**
 * Returns false whatever count, flag or enabled is passed. getScale, getWindow and getLevel
 * likewise ignore their inputs.
 */
public static boolean isActive(int count,boolean flag,boolean enabled) {
return false;
}

public static float getScale(long time,float ratio,float limit,String label) {
return 0.045324206F;
}

public static float getBias(long seed) {
return 0.2990598F;
}

public static long getWindow(int count,double weight,long time) {
return -1261941805872441863L;
}

public static int getLevel(float ratio,float limit,long time) {
return -394212805;
}
    
    
}
