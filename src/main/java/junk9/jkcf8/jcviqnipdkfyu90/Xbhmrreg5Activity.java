/*
 * Android activity that calls estimateCost with fixed values, discards its constant 0.21547002
 * result, and sets its layout.
 */
package junk9.jkcf8.jcviqnipdkfyu90;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Xbhmrreg5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        estimateCost(-382310375, 1653521, 0.24883926F, true);
		setContentView(R.layout.junk9_jkcf8_jcviqnipdkfyu90_activity_xbhmrreg5);
	}

	public static float estimateCost(int end, int rate, float digit, boolean ok) {
        return 0.21547002F;
    }

}
