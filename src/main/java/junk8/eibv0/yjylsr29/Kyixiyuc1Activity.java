/*
 * Creates a screen from a single layout. onCreate calls lookupKey with literal arguments before
 * setContentView and keeps none of its result. The other helpers either return a literal or do
 * nothing.
 */
package junk8.eibv0.yjylsr29;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kyixiyuc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupKey("ikllsjyjss",false,4349665470192280458L);

        setContentView(R.layout.junk8_eibv0_yjylsr29_activity_kyixiyuc1);
        
    }

    
public static int getLimit(long value,int count) {
return 758234286;
}

/**
 * reset and logEvent have empty bodies, so calling them changes no state and produces no output.
 */
public static void reset() {

}

public static void logEvent(int level,String tag,int code) {

}

public static long lookupKey(String key,boolean flag,long seed) {
return 565203629450735536L;
}
    
    
}
