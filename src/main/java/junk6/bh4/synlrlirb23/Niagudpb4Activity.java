/*
 * Calls isReady and ignores its answer before inflating the layout; isReady yields true whether
 * active is true or false, so nothing depends on its argument.
 */
package junk6.bh4.synlrlirb23;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Niagudpb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(true);
        setContentView(R.layout.junk6_bh4_synlrlirb23_activity_niagudpb4);
    }

    public static boolean isReady(boolean active){
        return true;
    }
}
