/*
 * Sets a fixed layout when created, after calling buildTag. The four static helpers each return a
 * literal and keep no state.
 */
package junk6.yysabi3.ogtsdvl3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xryvdem7Activity extends Activity {

    /**
     * Gives the same short string for any x, y and z.
     */
    public static String buildTag(int x,float y,boolean z){
        return ("qojvis");
    }

    public static int computeBucket(double x,float y,float z,long k){
        return (-196491327);
    }

    /**
     * The boolean x is not read, so true and false both yield the same long.
     */
    public static long readSerial(boolean x){
        return (2261797877715985791L);
    }

    public static float computeMargin(int x,double y,boolean z,String k){
        return (0.38696963F);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(857257927,0.0008543134F,true);
        setContentView(R.layout.junk6_yysabi3_ogtsdvl3_activity_xryvdem7);
    }
}
