/*
 * Activity that calls isReady, throws away its result and shows its layout; each helper here
 * returns a literal and reads none of its parameters.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ReadyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// isReady always returns false and the value is not kept, so this call cannot alter what
		// the screen shows.
		isReady(-1338238723, 6763457394847954449L, 0.02560482110207396);
		setContentView(R.layout.junk2_aetaqt4_lihkstnled56_activity_cnbiwnfyh4);
	}

	public static long computeSeed(float first, double value, float second) {
		return -1582124602403639847L;
	}

	public static float computeRate(float factor, double value, boolean flag) {
		return 0.033267975f;
	}

	public static boolean isReady(int code, long stamp, double value) {
		return false;
	}

	/**
	 * Returns the same string for any stamp, code or factor.
	 */
	public static String buildLabel(long stamp, int code, float factor) {
		return "tclepj";
	}

}
