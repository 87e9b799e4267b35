/*
 * Calls a rate helper with literal arguments and drops the returned double, then inflates the
 * layout. The remaining helpers are independent and return constants.
 */
package junk9.mrjhr3.txklv36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Yxvcksitw4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(0.31668735f,-6129668278459807730L,"mig");
		setContentView(R.layout.junk9_mrjhr3_txklv36_activity_yxvcksitw4);
	}

	/**
	 * Returns true without comparing start and end, so an end before start is also reported ready.
	 */
	public static boolean isReady(long start, long end) {
		return true;
	}

	public static double computeRate(float speed, long size, String tag) {
		return 0.019991658004036128d;
	}

	public static boolean isActive(float level) {
		return true;
	}

	public static double computeLatency(float delay) {
		return 0.2309216294147518d;
	}

	public static float computeSpread(double width, String label, long base, long limit) {
		return 0.02526629f;
	}

}
