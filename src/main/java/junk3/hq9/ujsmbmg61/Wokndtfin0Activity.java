/*
 * Activity that calls one helper and then inflates its layout; all four static helpers return a
 * fixed value and never read their parameters.
 */
package junk3.hq9.ujsmbmg61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wokndtfin0Activity extends Activity {

    public static int getOrdinal(String text){
        return 1924139099;
    }

    /**
     * Returns false for every combination of amount, text, count and flag.
     */
    public static boolean isAllowed(double amount,String text,int count,boolean enabled){
        return false;
    }

    public static double getScore(long time,float value){
        return 0.7217389637146163;
    }

    public static int getLevel(float value,int count){
        return -11834620;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(-3406714665556582742L,0.052248538f);
        setContentView(R.layout.junk3_hq9_ujsmbmg61_activity_wokndtfin0);
    }
}
