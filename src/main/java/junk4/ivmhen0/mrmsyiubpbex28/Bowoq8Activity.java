/*
 * Shows one screen; onCreate calls isValidCode, which returns false for every code, then inflates
 * the layout.
 */
package junk4.ivmhen0.mrmsyiubpbex28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bowoq8Activity extends Activity {

	public static float measureDelay(long start, boolean precise, long end, String tag) {
		return 0.5761419F;
	}

	public static void toggleMode(boolean enabled) {}

	/**
	 * False for any action, level or role.
	 */
	public static boolean isAllowed(String action, float level, String role) {
		return false;
	}

	public static boolean isValidCode(int code) {
		return false;
	}

	/**
	 * Returns a fixed double without reading either argument, so a zero denominator raises no
	 * error.
	 */
	public static double gaugeRatio(int numerator, int denominator) {
		return 0.7667532675900334;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean validCode = Bowoq8Activity.isValidCode(730554771);
		setContentView(R.layout.junk4_ivmhen0_mrmsyiubpbex28_activity_bowoq8);
	}
}
