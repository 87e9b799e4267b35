/*
 * Sets a fixed layout when created, after calling readBase. Every static helper returns a literal
 * value.
 */
package junk7.dt4.almvwmjwiogch2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mtrcfujs1Activity extends Activity {

    /**
     * Returns the same double whatever x, y and z are, so no blending of the inputs takes place.
     */
    public static double computeBlend(double x,boolean y,double z){
        return (0.8868866805406287);
    }

    public static float readBase(){
        return (0.77777F);
    }

    public static long computeStep(double x,int y,double z){
        return (1398070491084074738L);
    }

    /**
     * Returns true for any float, NaN and infinities included.
     */
    public static boolean checkRunning(float x){
        return (true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBase();
        setContentView(R.layout.junk7_dt4_almvwmjwiogch2_activity_mtrcfujs1);
    }
}
