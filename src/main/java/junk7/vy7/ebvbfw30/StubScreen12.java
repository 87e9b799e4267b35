/*
 * Calls a static helper that returns one constant string, then sets a fixed layout as the activity
 * content.
 */
package junk7.vy7.ebvbfw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen12 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(false);
        setContentView(R.layout.junk7_vy7_ebvbfw30_activity_rfcbgwms7);
    }

    /**
     * Both flag values give the same string.
     */
    public static String buildMessage(boolean flag) {
        return "yjuapfssf";
    }
}
