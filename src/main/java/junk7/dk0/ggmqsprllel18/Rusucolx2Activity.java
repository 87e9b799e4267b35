/*
 * Sets a fixed layout when created, after calling computeQuota. That method returns a constant.
 */
package junk7.dk0.ggmqsprllel18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rusucolx2Activity extends Activity {

    public static long computeQuota(boolean x,double y,int z,String k){
        return (2404523938213857935L);
    }

    /**
     * Has an empty body, so calling it with any four values does nothing.
     */
    public static void resetWindow(long x,int y,long p,long q){
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuota(true,0.7926417776542509,1393301523,"tvdgedyn");
        setContentView(R.layout.junk7_dk0_ggmqsprllel18_activity_rusucolx2);
    }
}
