/*
 * Activity that calls computeFactor with fixed inputs, discards the result, and shows its layout.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FactorActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(false, "nbpl", -7063503235610080164L, 826498126);
		setContentView(R.layout.junk2_dgum7_ewkeacfdwuipk20_activity_hufunwtd3);
	}

	/**
	 * Returns the same double for every flag, text, stamp and code.
	 */
	public static double computeFactor(boolean flag, String text, long stamp, int code) {
		return 0.9475924350150036;
	}

	/**
	 * Always false; text, first and second are never compared.
	 */
	public static boolean isMatch(String text, int first, int second) {
		return false;
	}

	/**
	 * Returns a fixed positive int for every factor, including NaN.
	 */
	public static int computeRank(float factor) {
		return 2041338161;
	}

}
