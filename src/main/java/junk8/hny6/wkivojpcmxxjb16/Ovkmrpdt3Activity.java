/*
 * Sets its layout and then calls buildTag with three literal longs, without keeping the returned
 * tag.
 */
package junk8.hny6.wkivojpcmxxjb16;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ovkmrpdt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_hny6_wkivojpcmxxjb16_activity_ovkmrpdt3);
        buildTag(false,1086277956580027587L,5434524491038856158L,4917069889995666579L);
    }

    
public static String getSuffix(float scale) {
return "wtwgbxb";
}

/**
 * The flag and the longs a, b and c are not read or combined. The tag is the same short string for
 * any input, as getSuffix's result is for any scale.
 */
public static String buildTag(boolean flag,long a,long b,long c) {
return "uxck";
}
    
    
}
