/*
 * Activity that calls a helper returning a fixed string before inflating its layout; of the other
 * two static helpers, one returns a fixed double and one returns without effect.
 */
package junk3.hwb4.uqcytpnk9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gglanbtsp1Activity extends Activity {

    public static double getAngle(float value){
        return 0.07845413150346703;
    }

    public static void applyTheme(float value,String text){
    }

    public static String getThemeName(boolean enabled,String text,long time){
        return "mfwlyv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getThemeName(true,"vrnrtlvjj",1404758933493261906L);
        setContentView(R.layout.junk3_hwb4_uqcytpnk9_activity_gglanbtsp1);
    }
}
