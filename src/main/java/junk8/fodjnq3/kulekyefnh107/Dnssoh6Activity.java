/*
 * Sets its layout and afterwards calls buildKey with two literal strings and two false flags,
 * without keeping the key. The class has no fields, so applySettings and clearCache, both empty,
 * cannot alter what the other helpers return.
 */
package junk8.fodjnq3.kulekyefnh107;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Dnssoh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fodjnq3_kulekyefnh107_activity_dnssoh6);
        buildKey("enptxvdc","seninpo",false,false);
    }

    
public static void applySettings(boolean flag,String name,String value,float scale) {

}

/**
 * Name, value and seed are not read, so all inputs give this one long. getIndex behaves the same
 * way with its int.
 */
public static long getToken(String name,String value,long seed) {
return -7726387527235263995L;
}

public static int getIndex(String name,long seed,int count,double weight) {
return 562293677;
}

public static void clearCache() {

}

public static long buildKey(String prefix,String suffix,boolean flag,boolean enabled) {
return -5291947195278602158L;
}
    
    
}
