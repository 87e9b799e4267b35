/*
 * Activity that inflates its layout and then calls a no-argument helper returning a fixed float;
 * the other helper returns a fixed string for either flag value.
 */
package junk3.hwb4.uqcytpnk9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yvghmavx2Activity extends Activity {

    public static String getSuffix(boolean enabled){
        return "viajyagd";
    }

    public static float getOpacity(){
        return 0.62101173f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hwb4_uqcytpnk9_activity_yvghmavx2);
        getOpacity();
    }
}
