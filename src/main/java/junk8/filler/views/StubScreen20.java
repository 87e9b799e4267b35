/*
 * Calls a static check that always returns true, then sets a fixed layout as the activity content.
 */
package junk8.filler.views;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen20 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk8_cx6_yjnkmfr42_activity_hdfjo2);
    }

    public static boolean isEnabled() {
        return true;
    }
}
