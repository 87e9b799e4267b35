/*
 * Activity that only inflates its layout in onCreate. Its isLocked helper takes no input and
 * always returns false.
 */
package junk5.pxq8.slepgb43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mqgbws1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_pxq8_slepgb43_activity_mqgbws1);
    }

    public static boolean isLocked() {
        return false;
    }
}
