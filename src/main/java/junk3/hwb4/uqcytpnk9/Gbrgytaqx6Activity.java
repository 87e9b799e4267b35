/*
 * Activity that calls a no-argument helper returning a fixed string, then inflates its layout; the
 * other two static helpers return fixed floats for any input.
 */
package junk3.hwb4.uqcytpnk9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gbrgytaqx6Activity extends Activity {

    public static float getAlpha(boolean enabled,long time,double amount){
        return 0.87903774f;
    }

    public static float getGamma(float value){
        return 0.20854753f;
    }

    public static String getTag(){
        return "nvbongvdx";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();
        setContentView(R.layout.junk3_hwb4_uqcytpnk9_activity_gbrgytaqx6);
    }
}
