/*
 * Sets a fixed layout when created, after calling computeExpiry. All three static helpers return
 * constants and keep no state.
 */
package junk7.dt4.almvwmjwiogch2;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mpeji2Activity extends Activity {

    public static int readMode(boolean x,boolean y,String k){
        return (-1520508088);
    }

    public static float readSpeed(int x,int y,float z,double w){
        return (0.02631265F);
    }

    /**
     * The result is a fixed long: x, y and z are never read, so no overflow or sign case can arise
     * from the inputs.
     */
    public static long computeExpiry(int x,long y,boolean z){
        return (-7068741544811978934L);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry(-770726091,-2008719365289633097L,true);
        setContentView(R.layout.junk7_dt4_almvwmjwiogch2_activity_mpeji2);
    }
}
