/*
 * Calls isReady and then sets the layout. isReady always reports false, and nothing checks the
 * result.
 */
package junk0.ag1.nhmfbw14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vniej7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set whatever this returns.
        isReady();
        setContentView(R.layout.junk0_ag1_nhmfbw14_activity_vniej7);


    }

    public static boolean isReady() {
        return false;
    }
}
