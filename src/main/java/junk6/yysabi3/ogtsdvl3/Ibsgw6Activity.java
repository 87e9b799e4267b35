/*
 * Sets a fixed layout when created, after calling computeRatio, which returns the same float
 * whatever int and boolean it is given.
 */
package junk6.yysabi3.ogtsdvl3;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ibsgw6Activity extends Activity {

    public static float computeRatio(int x,boolean y){
        return (0.6421276F);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(167361099,true);
        setContentView(R.layout.junk6_yysabi3_ogtsdvl3_activity_ibsgw6);
    }
}
