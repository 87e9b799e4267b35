/*
 * Activity that only inflates its layout on creation; its single static helper returns a fixed
 * long whatever time and flag it receives.
 */
package junk3.hwb4.uqcytpnk9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Gghjvmbr7Activity extends Activity {

    public static long getBaseTime(long time,boolean enabled){
        return 3996479415408014397L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hwb4_uqcytpnk9_activity_gghjvmbr7);
    }
}
