/*
 * Activity that calls computeLevel, discards the float it returns, then shows its layout; the
 * other helpers likewise return constants without reading input.
 */
package junk2.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class LevelActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel("wcn", true, 0.5414313f);
		setContentView(R.layout.junk2_aetaqt4_lihkstnled56_activity_xxthclsql6);
	}

	/**
	 * Always returns the same four-letter string.
	 */
	public static String buildCode() {
		return "rqjg";
	}

	/**
	 * All four arguments are ignored; the string returned is fixed.
	 */
	public static String buildHint(double value, boolean first, boolean second, boolean third) {
		return "bmgvwal";
	}

	public static float computeLevel(String text, boolean flag, float factor) {
		return 0.93145716f;
	}

	/**
	 * Always false, whatever stamp or text hold.
	 */
	public static boolean isReachable(long stamp, String text) {
		return false;
	}

}
