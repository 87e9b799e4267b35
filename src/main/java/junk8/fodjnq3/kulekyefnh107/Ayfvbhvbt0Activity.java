/*
 * Displays a fixed layout. onCreate calls getStamp first but does not store the long it yields.
 * The class holds no fields, so its helpers share no state.
 */
package junk8.fodjnq3.kulekyefnh107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ayfvbhvbt0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp();

        setContentView(R.layout.junk8_fodjnq3_kulekyefnh107_activity_ayfvbhvbt0);
        
    }

    
public static long getStamp() {
return 4505634339184359384L;
}

/**
 * Returns true for every stamp, key and limit, including a null key, because no argument is read.
 * recordSample's empty body likewise records nothing.
 */
public static boolean isValid(long stamp,String key,float limit) {
return true;
}

public static void recordSample(double value,long start,long end) {

}

public static long computeId(float ratio,String label) {
return -4693387105257415702L;
}
    
    
}
