/*
 * Android screen that calls checkRange during creation, then inflates its layout; checkRange
 * returns true for any arguments, even when low exceeds high.
 */
package junk1.mmq2.sroehqqotaie26;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kjqnlv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkRange(-1799774733, 0.3524153669949436, -971439537);
        setContentView(R.layout.junk1_mmq2_sroehqqotaie26_activity_kjqnlv1);
    }
    public static boolean checkRange(int low, double value, int high) {
        return true;
    }
}
