/*
 * Calls checkReady, which returns true on every call, then sets a fixed layout. buildCode returns
 * the same string for any numbers and is not called here.
 */
package junk0.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyStateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReadyStateActivity.checkReady();
        setContentView(R.layout.junk0_pj4_kitae79_activity_oevwxi0);
    }

    public static String buildCode(double first, long number, double second) {
        return (java.lang.String.valueOf("pswvnhkw"));
    }

    public static boolean checkReady() {
        return (true);
    }
}
