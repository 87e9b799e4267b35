/*
 * Sets a fixed layout when created and then calls readAlpha. The five static helpers each return a
 * literal and share no state, so their order relative to setContentView has no effect.
 */
package junk7.dt4.almvwmjwiogch2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ewgfpve0Activity extends Activity {

    /**
     * Returns true for any combination of its four arguments.
     */
    public static boolean checkExpired(long x,boolean y,float z,boolean w){
        return (true);
    }

    public static String buildHeader(float x,boolean y){
        return ("pohguqr");
    }

    public static double computeYield(double x,String k){
        return (0.2884195662337983);
    }

    /**
     * Gives false even when k and v are equal or null, since neither string is compared.
     */
    public static boolean checkMatch(boolean x,String k,String v){
        return (false);
    }

    public static double readAlpha(){
        return (0.537559581331309);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dt4_almvwmjwiogch2_activity_ewgfpve0);
        readAlpha();
    }
}
