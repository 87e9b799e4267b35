/*
 * Activity that calls isReady, which takes no input and always returns true, before inflating its
 * layout in onCreate.
 */
package junk5.fss6.qlbqaosawemnfm32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wkmchrujj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isReady();
        setContentView(R.layout.junk5_fss6_qlbqaosawemnfm32_activity_wkmchrujj3);
    }

    public static boolean isReady() {
        return true;
    }
}
