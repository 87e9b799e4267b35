/*
 * Activity that calls applyHint with fixed arguments, then shows its layout; neither method reads
 * its inputs.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class HintActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyHint(0.79128695f, false, false, 0.6292863f);
		setContentView(R.layout.junk2_aetaqt4_lihkstnled56_activity_ekgkc2);
	}

	/**
	 * Returns a fixed negative int regardless of its arguments, and null strings are fine because
	 * they are never dereferenced.
	 */
	public static int computeIndex(String text, boolean flag, long stamp, String other) {
		return -1075157801;
	}

	/**
	 * Empty body, so calling it in onCreate changes no state.
	 */
	public static void applyHint(float first, boolean firstFlag, boolean secondFlag, float second) {
	}

}
