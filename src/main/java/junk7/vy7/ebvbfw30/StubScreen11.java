/*
 * Only sets a fixed layout when created; its single static helper takes four arguments and has an
 * empty body.
 */
package junk7.vy7.ebvbfw30;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StubScreen11 extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_vy7_ebvbfw30_activity_qfkwhr6);
    }

    /**
     * No input, null or otherwise, has any effect.
     */
    public static void runTask(String text, boolean flag, String label, boolean repeat) {
    }
}
