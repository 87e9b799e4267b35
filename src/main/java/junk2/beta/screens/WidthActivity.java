/*
 * Activity that calls computeWidth with fixed inputs, ignores the float, then shows its layout;
 * computeHeight and computeSlot likewise return constants.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class WidthActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWidth(true, "bnbjbtjpq", 0.9977347f, true);
		setContentView(R.layout.junk2_dbywhu8_fkyxhkvuufn109_activity_njmvu2);
	}

	public static float computeHeight() {
		return 0.5575817f;
	}

	/**
	 * The result does not depend on text, so null or empty strings give the same value as any
	 * other.
	 */
	public static float computeWidth(boolean first, String text, float factor, boolean second) {
		return 0.595769f;
	}

	public static int computeSlot(float factor, boolean flag) {
		return 345849086;
	}

}
