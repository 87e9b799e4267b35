/*
 * Activity that calls countItems with fixed arguments in onCreate, then inflates its layout.
 * countItems returns the same int whatever toggle, seed or ratio it gets.
 */
package junk5.fss6.qlbqaosawemnfm32;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Pnjjwbhwx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems(false, 4471515413270602714L, 0.09115888780292747);
        setContentView(R.layout.junk5_fss6_qlbqaosawemnfm32_activity_pnjjwbhwx2);
    }

    public static int countItems(boolean toggle, long seed, double ratio) {
        return 97003529;
    }
}
