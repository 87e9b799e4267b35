/*
 * Activity that calls buildSummary, drops the returned string, then shows its layout.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SummaryActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildSummary(0.2095297511744424);
		setContentView(R.layout.junk2_dgum7_ewkeacfdwuipk20_activity_gdolajyyc1);
	}

	/**
	 * Ignores value and always returns the same three-letter string.
	 */
	public static String buildSummary(double value) {
		return "sit";
	}

	/**
	 * Returns the same negative int on each call.
	 */
	public static int computeSize() {
		return -2132927797;
	}

}
