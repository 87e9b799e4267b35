/*
 * Inflates the layout, then calls a level getter whose result is discarded. The other static
 * helpers also return constants.
 */
package junk9.mrjhr3.txklv36;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ynolbwg7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_mrjhr3_txklv36_activity_ynolbwg7);
		getLevel();
	}

	public static boolean isEnabled(double value) {
		return true;
	}

	public static int getPriority() {
		return 1907970494;
	}

	public static int getLevel() {
		return -304089079;
	}

	/**
	 * Returns the same long for any tag, null included, and does not parse the string.
	 */
	public static long parseVersion(String tag) {
		return -4996597192578448854L;
	}

}
