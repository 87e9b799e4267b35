/*
 * Activity that calls a helper returning a fixed string, then inflates its layout; each of its
 * five static helpers returns a constant of its declared type and ignores its arguments.
 */
package junk3.hwb4.uqcytpnk9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vafhrv4Activity extends Activity {

    public static String getMessage(double amount,String text,float value){
        return "syfjwjery";
    }

    public static double getMargin(float value,long time,double amount){
        return 0.2240550018218147;
    }

    public static int getCapacity(double first,int count,long time,double second){
        return 161921684;
    }

    public static String getShortName(long time){
        return "vxrt";
    }

    /**
     * Reports false on every call, since it takes no input and reads no state.
     */
    public static boolean isEmpty(){
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMessage(0.01798723219840903,"ougiwprfm",0.22823006f);
        setContentView(R.layout.junk3_hwb4_uqcytpnk9_activity_vafhrv4);
    }
}
