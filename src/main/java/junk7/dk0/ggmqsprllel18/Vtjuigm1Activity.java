/*
 * Sets a fixed layout when created, after calling computeRate, which returns a fixed long whatever
 * its two ints and double are.
 */
package junk7.dk0.ggmqsprllel18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vtjuigm1Activity extends Activity {

    public static long computeRate(int x,int y,double z){
        return (-5244408328840277586L);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(845392335,439248494,0.37250344895941);
        setContentView(R.layout.junk7_dk0_ggmqsprllel18_activity_vtjuigm1);
    }
}
