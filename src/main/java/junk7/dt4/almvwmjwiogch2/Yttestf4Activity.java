/*
 * Sets a fixed layout when created, after calling resetState. The other helpers return constants
 * and share no state.
 */
package junk7.dt4.almvwmjwiogch2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yttestf4Activity extends Activity {

    public static boolean checkReachable(double x,long y,boolean z,int w){
        return (false);
    }

    /**
     * Has an empty body, so calling it first in onCreate changes nothing before the layout is set.
     */
    public static void resetState(){
    }

    public static int readLevel(String k){
        return (831305166);
    }

    /**
     * Returns false for any pair of strings, equal, empty or null alike.
     */
    public static boolean checkBound(String k,String v){
        return (false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk7_dt4_almvwmjwiogch2_activity_yttestf4);
    }
}
