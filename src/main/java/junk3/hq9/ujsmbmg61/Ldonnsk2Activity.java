/*
 * Activity that calls one constant-returning helper and then inflates its layout; each of its five
 * static helpers returns a fixed value whatever arguments it gets.
 */
package junk3.hq9.ujsmbmg61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ldonnsk2Activity extends Activity {

    public static int getSlot(boolean enabled,float value,long start,long end){
        return 393752866;
    }

    public static String getPrefix(String text){
        return "cjxh";
    }

    public static double getThreshold(){
        return 0.18845329254636323;
    }

    /**
     * The count, value and time inputs, including the negative time onCreate passes, leave the
     * result at the same float.
     */
    public static float getMultiplier(int count,float value,long time){
        return 0.31246f;
    }

    public static long getDelay(int count,float value,boolean enabled,String text){
        return -3693009416532788785L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(789039495,0.116092205f,-1135493592149355498L);
        setContentView(R.layout.junk3_hq9_ujsmbmg61_activity_ldonnsk2);
    }
}
