/*
 * Sets a fixed layout when created, after calling buildLabel. Each of the four static helpers
 * returns a literal and holds no state.
 */
package junk6.yysabi3.ogtsdvl3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rixdgl4Activity extends Activity {

    public static boolean checkVisible(int x){
        return (false);
    }

    /**
     * Returns the same string literal for any float, including NaN.
     */
    public static String buildLabel(float x){
        return ("rjaqsstp");
    }

    public static long readDelay(int x){
        return (4183481871470135416L);
    }

    /**
     * Reads none of its four arguments, so a null k causes no failure, and the same long comes
     * back each time.
     */
    public static long computeToken(float x,float y,boolean z,String k){
        return (-381214212584634805L);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.06804931F);
        setContentView(R.layout.junk6_yysabi3_ogtsdvl3_activity_rixdgl4);
    }
}
