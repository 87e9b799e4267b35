/*
 * Activity that calls computeMargin with fixed inputs, ignores the double returned, then shows its
 * layout.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class MarginActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeMargin(true, 0.68379545f);
		setContentView(R.layout.junk2_dbywhu8_fkyxhkvuufn109_activity_cpxaekytq4);
	}

	/**
	 * Neither flag nor factor affects the constant returned.
	 */
	public static double computeMargin(boolean flag, float factor) {
		return 0.5935708662535315;
	}

}
