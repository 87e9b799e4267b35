/*
 * Android screen that inflates its layout and then calls adjustScale, whose constant result
 * ignores the passed value and is discarded; baseScale likewise returns a fixed float.
 */
package junk1.nalt6.funrjmyagmnpar60;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mgrns4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nalt6_funrjmyagmnpar60_activity_mgrns4);
        adjustScale(0.9715344703265811D);
    }
    public static float baseScale() {
        return 0.69822425F;
    }
    public static double adjustScale(double value) {
        return 0.5831280902511295D;
    }
}
