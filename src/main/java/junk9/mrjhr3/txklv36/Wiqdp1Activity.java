/*
 * Inflates the layout first, then reads a seed that is dropped. Each static helper returns a
 * constant and reads none of its arguments.
 */
package junk9.mrjhr3.txklv36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wiqdp1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_mrjhr3_txklv36_activity_wiqdp1);
		getSeed();
	}

	public static int getColorIndex() {
		return -925888903;
	}

	/**
	 * Returns false for every alpha value.
	 */
	public static boolean isVisible(float alpha) {
		return false;
	}

	public static String labelFor(boolean flag) {
		return "vvu";
	}

	public static long computeTimeout(boolean state, int level) {
		return 7892388729627762680L;
	}

	public static long getSeed() {
		return 3501989187994304025L;
	}

}
