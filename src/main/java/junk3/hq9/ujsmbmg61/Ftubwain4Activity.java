/*
 * Activity that calls one constant-returning helper and then inflates its layout; all five static
 * helpers return a fixed value of their declared type and read neither arguments nor fields.
 */
package junk3.hq9.ujsmbmg61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ftubwain4Activity extends Activity {

    public static String getAlias(boolean first,boolean second,boolean third,float value){
        return "lwxmyfkhbv";
    }

    public static int getIndex(double amount){
        return -1341821874;
    }

    public static long getSerial(String first,String second){
        return -8559689321589440847L;
    }

    /**
     * Has no parameters and reads no state, so every call yields the same weight.
     */
    public static double getWeight(){
        return 0.3108735762193957;
    }

    public static float getRate(double amount){
        return 0.9622023f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSerial("humaomi","fbob");
        setContentView(R.layout.junk3_hq9_ujsmbmg61_activity_ftubwain4);
    }
}
