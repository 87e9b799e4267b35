/*
 * Shows one fixed layout on creation after calling isActive, which takes no input and returns true
 * every time.
 */
package junk2.ncabny2.klmrlfm49;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wrwbhwhk1Activity extends Activity {

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean result = isActive();
        setContentView(R.layout.junk2_ncabny2_klmrlfm49_activity_wrwbhwhk1);
    }
}
