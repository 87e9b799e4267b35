/*
 * Sets a fixed layout when created, after calling readWeight. Both static helpers return
 * constants.
 */
package junk7.dk0.ggmqsprllel18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Acwrchn4Activity extends Activity {

    public static long computeKey(String k,double x,int y){
        return (6924942022944184602L);
    }

    /**
     * Returns one fixed float whatever int and long are passed.
     */
    public static float readWeight(int x,long y){
        return (0.18602824F);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight(1580073701,3711920327152721985L);
        setContentView(R.layout.junk7_dk0_ggmqsprllel18_activity_acwrchn4);
    }
}
