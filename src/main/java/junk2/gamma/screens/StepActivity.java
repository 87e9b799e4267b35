/*
 * Activity that calls isFull with fixed numbers, ignores the result and shows its layout; each
 * helper returns a literal unrelated to its parameters.
 */
package junk2.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class StepActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isFull(0.93003887f, 0.6104743811937083, 0.12944018625728615);
		setContentView(R.layout.junk2_dgum7_ewkeacfdwuipk20_activity_sijfpw2);
	}

	public static boolean isVisible(float factor) {
		return true;
	}

	/**
	 * Always true, whatever factor, first and second are.
	 */
	public static boolean isFull(float factor, double first, double second) {
		return true;
	}

	public static int computeStep(boolean flag, double value) {
		return 1890804705;
	}

	/**
	 * Returns the same float for any text, including null, and any stamp, factor or flag.
	 */
	public static float computeScore(String text, long stamp, float factor, boolean flag) {
		return 0.14988756f;
	}

	/**
	 * Returns the same string for any inputs.
	 */
	public static String buildNote(float factor, double value, boolean flag) {
		return "ikhknd";
	}

}
