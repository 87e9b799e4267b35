/*
 * Sets its layout and then calls getVersion, dropping the int it returns. The string and hash
 * helpers return literals and do not combine their inputs.
 */
package junk8.hny6.wkivojpcmxxjb16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Cwaennheu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_hny6_wkivojpcmxxjb16_activity_cwaennheu6);
        getVersion();
    }

    
/**
 * The message returned does not contain the prefix or suffix. The same string comes back for any
 * weight, time or text, null included.
 */
public static String buildMessage(double weight,long time,String prefix,String suffix) {
return "djwhqvpmnp";
}

public static String getTitle() {
return "bvagy";
}

public static int getVersion() {
return 1179005551;
}

public static long getHash(String name,int count,long seed) {
return -3160585782888168600L;
}
    
    
}
