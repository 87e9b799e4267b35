/*
 * Inflates a fixed layout when the activity is created, then calls a static check whose result is
 * dropped. The other static helpers return constants or do nothing, and none of them reads its
 * arguments.
 */
package junk9.mgyxo8.yhvfilax96;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Icbnmcwqm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_mgyxo8_yhvfilax96_activity_icbnmcwqm1);
		checkThreshold(false,0.52083653f,0.7044496f);
	}

	public static void applyOffset(double offset, boolean flag, long id) {
		// stub
	}

	public static void adjustLevel(double level, float weight) {
		// stub
	}

	/**
	 * Returns false for every input, including the values passed from onCreate.
	 */
	public static boolean checkThreshold(boolean state, float val, float limit) {
		return false;
	}

	public static float computeRatio(boolean state, double ratio, boolean flag) {
		return 0.13662714f;
	}

	public static long readTimestamp(int timestamp, String pattern) {
		return -1527840123790008231L;
	}

}
