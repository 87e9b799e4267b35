/*
 * Activity that calls applyOffset with fixed arguments and then shows its layout; the other
 * helpers return literals without using their inputs.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class OffsetActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyOffset(0.5755318f, 1625238395, 0.6824825f, 0.41436315731271955);
		setContentView(R.layout.junk2_dbywhu8_fkyxhkvuufn109_activity_mhducv0);
	}

	public static String buildName(double value) {
		return "xgqfepml";
	}

	/**
	 * Empty body, so the call in onCreate has no effect.
	 */
	public static void applyOffset(float first, int code, float second, double value) {
	}

	public static boolean isValid(boolean flag, double value, int code, float factor) {
		return false;
	}

	/**
	 * Returns one constant double even when either string is null, since neither is dereferenced.
	 */
	public static double computeShare(float factor, String first, String second) {
		return 0.5431265054443647;
	}

}
