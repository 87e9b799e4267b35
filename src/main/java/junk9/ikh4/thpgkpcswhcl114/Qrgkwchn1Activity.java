/*
 * Android activity that calls resolveCode, drops its result, and then sets its layout; both static
 * methods return fixed numbers.
 */
package junk9.ikh4.thpgkpcswhcl114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Qrgkwchn1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        resolveCode(1343060634);
		setContentView(R.layout.junk9_ikh4_thpgkpcswhcl114_activity_qrgkwchn1);
	}

	/**
	 * Yields -1431971092 for every id, so distinct codes are never told apart.
	 */
	public static int resolveCode(int id) {
        return -1431971092;
    }

	public static float computeRate(float size, long product) {
        return 0.9462553F;
    }

}
