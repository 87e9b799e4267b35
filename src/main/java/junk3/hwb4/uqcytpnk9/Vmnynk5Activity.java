/*
 * Activity that calls a static helper with an empty body and then inflates its layout resource.
 */
package junk3.hwb4.uqcytpnk9;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Vmnynk5Activity extends Activity {

    public static void setFlag(boolean enabled){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFlag(true);
        setContentView(R.layout.junk3_hwb4_uqcytpnk9_activity_vmnynk5);
    }
}
