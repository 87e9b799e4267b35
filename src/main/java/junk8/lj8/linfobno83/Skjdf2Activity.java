/*
 * Calls primeLevel, discards the string it returns, and inflates a fixed layout; of the five
 * helpers, four return literals regardless of arguments and flushBuffer has an empty body.
 */
package junk8.lj8.linfobno83;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Skjdf2Activity extends Activity {



	public static double toleranceLevel(float limit) {
		return 0.8035823371144848;
	}

	public static String regionCode(long queue, float alpha) {
		return "nmrcbxbxk";
	}

	public static double growthRate(int tone, long delta, String hash) {
		return 0.14352341404522095;
	}

	/**
	 * Calling this has no effect for any arguments, including null strings.
	 */
	public static void flushBuffer(int result, long phase, String unit, String offset) {
	}

	public static String primeLevel(double drop) {
		return "gxuparifgn";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		primeLevel(0.1544327839408025);
		setContentView(R.layout.junk8_lj8_linfobno83_activity_skjdf2);
	}
}
