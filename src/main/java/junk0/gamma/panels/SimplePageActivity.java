/*
 * Only sets a fixed layout on creation and calls neither static check. Both checks return true for
 * every input, including a null text in checkRange.
 */
package junk0.gamma.panels;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SimplePageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pj4_kitae79_activity_yyhktx4);
    }

    public static boolean isSupported(int version) {
        return (true);
    }

    public static boolean checkRange(double value, String text, long limit) {
        return (true);
    }
}
