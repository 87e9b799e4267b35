/*
 * Sets a fixed layout when created, after calling readOffset. Each of the four static helpers
 * returns a constant.
 */
package junk7.dt4.almvwmjwiogch2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jsvaukjf3Activity extends Activity {

    /**
     * Takes no input and returns true on every call.
     */
    public static boolean checkLocked(){
        return (true);
    }

    public static int computeIndex(double x,String k,long y){
        return (1399801719);
    }

    public static int readOffset(boolean x){
        return (-226949461);
    }

    /**
     * Returns the same literal for any x and k, so a null k is harmless.
     */
    public static String buildPrefix(float x,String k){
        return ("ydrcx");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset(false);
        setContentView(R.layout.junk7_dt4_almvwmjwiogch2_activity_jsvaukjf3);
    }
}
