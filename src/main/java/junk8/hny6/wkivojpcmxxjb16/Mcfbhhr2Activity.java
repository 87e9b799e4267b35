/*
 * Presents a fixed layout after calling getSessionId with literal names and codes, and does not
 * keep the result. The class has no fields, so the helpers cannot share a session, nonce or clock.
 */
package junk8.hny6.wkivojpcmxxjb16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mcfbhhr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSessionId("mmf",-1977050651,"naf",-1122264802);

        setContentView(R.layout.junk8_hny6_wkivojpcmxxjb16_activity_mcfbhhr2);
        
    }

    
/**
 * Gives one session id for every set of arguments, so two calls never produce different ids.
 */
public static long getSessionId(String name,int count,String label,int code) {
return 7859460065638481451L;
}

public static long getNonce(String name,int count,boolean flag) {
return 3706571842990361064L;
}

public static double getSkew(double value) {
return 0.5015295537072224;
}

/**
 * Does not shift value. getSkew likewise returns one double for any input.
 */
public static long adjustTime(long value) {
return 6947694112115693362L;
}
    
    
}
