/*
 * Starts the activity by calling computeLong once and then setting its layout. The helper returns
 * one literal for any input, so the call leaves nothing behind.
 */
package junk0.ag1.nhmfbw14;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bevdtie3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is not stored.
        computeLong(346549368, 0.10600686f, -187239060);
        setContentView(R.layout.junk0_ag1_nhmfbw14_activity_bevdtie3);


    }

    public static long computeLong(int first, float factor, int second) {
        return 7017689420066980604L;
    }
}
