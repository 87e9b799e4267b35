/*
 * Activity that inflates its layout first and then calls a helper returning a fixed string; its
 * four static helpers return constants regardless of arguments.
 */
package junk3.hwb4.uqcytpnk9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Soxiamgm8Activity extends Activity {

    public static String getHeader(int first,int second,boolean enabled,float value){
        return "akmmlx";
    }

    public static boolean isActive(long time,float value,String text,double amount){
        return true;
    }

    public static long getStamp(int count,double amount,long time,String text){
        return 7307154475104326662L;
    }

    public static String getFooter(float value,double amount,String text){
        return "skdeuritwu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hwb4_uqcytpnk9_activity_soxiamgm8);
        // Runs after setContentView, but the helper touches no views or fields, so swapping the
        // two lines changes nothing visible.
        getHeader(1222199805,-409903153,false,0.16002446f);
    }
}
