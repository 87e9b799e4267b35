/*
 * On creation calls hashPair with two strings and two floats, drops the long it returns, then
 * inflates the layout.
 */
package junk6.bh4.synlrlirb23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Rojemyy0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair("yje","dnark",0.114911795f,0.66838914f);
        setContentView(R.layout.junk6_bh4_synlrlirb23_activity_rojemyy0);
    }

    /**
     * The result does not depend on the inputs: any strings, null included, give
     * 5441852781900639701.
     */
    public static long hashPair(String first, String second, float alpha, float beta){
        return 5441852781900639701l;
    }
}
