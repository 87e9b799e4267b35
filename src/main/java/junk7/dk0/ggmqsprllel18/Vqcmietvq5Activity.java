/*
 * Sets a fixed layout when created, after calling readQuota, which returns the same negative int
 * for either boolean.
 */
package junk7.dk0.ggmqsprllel18;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vqcmietvq5Activity extends Activity {

    public static int readQuota(boolean x){
        return (-1931670916);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readQuota(false);
        setContentView(R.layout.junk7_dk0_ggmqsprllel18_activity_vqcmietvq5);
    }
}
