/*
 * Android activity that sets its layout first and then calls checkLimit with fixed values,
 * discarding the result.
 */
package junk9.ikh4.thpgkpcswhcl114;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kphsgw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_ikh4_thpgkpcswhcl114_activity_kphsgw4);
        checkLimit(-8327330865518521988L, -3284065299980488768L, 0.7774515F, 4767667595772095296L);
	}

	/**
	 * Always returns false and reads none of its four arguments.
	 */
	public static boolean checkLimit(long position, long length, float costs, long totalSum) {
        return false;
    }

	public static void resetState(double item, float at, double dat) {
    }

}
