/*
 * Only sets a fixed layout when created. checkReady and readPriority each return a constant
 * whatever they are given.
 */
package junk7.dk0.ggmqsprllel18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xgiumysuu0Activity extends Activity {

    public static boolean checkReady(float x,double y){
        return (false);
    }

    public static int readPriority(boolean x){
        return (-1386556216);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dk0_ggmqsprllel18_activity_xgiumysuu0);
    }
}
