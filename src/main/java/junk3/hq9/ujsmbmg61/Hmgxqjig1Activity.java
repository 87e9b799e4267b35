/*
 * Activity that calls a helper with an empty body, then inflates its layout; the other helpers
 * either return a fixed value or return without effect, so their inputs never matter.
 */
package junk3.hq9.ujsmbmg61;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Hmgxqjig1Activity extends Activity {

    public static void applySettings(int first,boolean enabled,int second,float value){
    }

    /**
     * Returns false on every call, since it takes no input.
     */
    public static boolean isReady(){
        return false;
    }

    public static void updateLevel(double amount,long time){
    }

    public static int computeStatus(long time,boolean enabled,String text,float value){
        return 801983811;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySettings(-438886935,true,-602924282,0.9485511f);
        setContentView(R.layout.junk3_hq9_ujsmbmg61_activity_hmgxqjig1);
    }
}
