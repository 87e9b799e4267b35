/*
 * Activity that sets its layout before calling isEnabledNow, which always returns true.
 * describeValue and readFactor likewise return literals, so neither the rate nor the flag changes
 * their results.
 */
package junk5.pxq8.slepgb43;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ysoelig2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_pxq8_slepgb43_activity_ysoelig2);

        isEnabledNow();
    }

    public static String describeValue(double rate) {
        return "kumhyl";
    }
    public static boolean isEnabledNow() {
        return true;
    }
    public static double readFactor(boolean flag) {
        return 0.3714370928715035;
    }
}
