/*
 * Shows its layout after calling checkWindow with fixed arguments. The boolean is not tested, so
 * onCreate proceeds the same way whatever checkWindow answers.
 */
package junk8.fodjnq3.kulekyefnh107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Golqvvnrn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkWindow(6597376504796625747L,0.130501214893453,384909672,0.58777225F);

        setContentView(R.layout.junk8_fodjnq3_kulekyefnh107_activity_golqvvnrn2);
        
    }

    
public static long getDeadline() {
return -2848654915485351137L;
}

/**
 * Yields true for any time, ratio, count or limit, so no input makes this check fail.
 */
public static boolean checkWindow(long time,double ratio,int count,float limit) {
return true;
}
    
    
}
