/*
 * Calls offsetFor before inflating its layout and ignores the result; offsetFor returns
 * -1768317241 for any scale, label and seed, so the negative seed passed in is never read.
 */
package junk6.klpgsb1.ycyokfbperxvjs69;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kerowhbt5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetFor(0.91775006f,"meponlev",-1397042227);
        setContentView(R.layout.junk6_klpgsb1_ycyokfbperxvjs69_activity_kerowhbt5);
    }

    public static int offsetFor(float scale, String label, int seed){
        return -1768317241;
    }
}
