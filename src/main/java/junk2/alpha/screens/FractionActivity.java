/*
 * Activity that calls computeFraction with two fixed longs, drops the result, then shows its
 * layout.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FractionActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFraction(-1483451174749651047L, 4962898259848008378L);
		setContentView(R.layout.junk2_aetaqt4_lihkstnled56_activity_dsplux0);
	}

	/**
	 * Returns the same negative int whatever stamp and floats are passed.
	 */
	public static int computeCount(long stamp, float first, float second) {
		return -999032917;
	}

	/**
	 * Ignores both longs and returns one constant, so the call in onCreate changes nothing.
	 */
	public static double computeFraction(long first, long second) {
		return 0.7416883109370821;
	}

}
