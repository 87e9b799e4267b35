/*
 * Android screen that inflates its layout and then calls blendWeight, whose fixed float result is
 * ignored and does not depend on either argument.
 */
package junk1.mmq2.sroehqqotaie26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xdjdyyh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mmq2_sroehqqotaie26_activity_xdjdyyh2);
        blendWeight(-1792753769, -605443425);
    }
    public static float blendWeight(int first, int second) {
        return 0.8365813F;
    }
}
