/*
 * Shows one screen; onCreate only inflates the layout and calls none of the static helpers, each
 * of which returns a constant or has an empty body.
 */
package junk4.irfixu4.xoebkecv67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Stoftx1Activity extends Activity {

	/**
	 * Returns the same int for any strings and offset, null included, since none of them is read.
	 */
	public static int indexOfPair(String first, String second, String separator, long offset) {
		return 1999402700;
	}

	public static float toRatio(long value) {
		return 0.9618753F;
	}

	public static double defaultAngle() {
		return 0.31242532010401924;
	}

	public static int priorityOf(String name, boolean urgent, String category, double weight) {
		return -1451298931;
	}

	public static void resetState() {}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_irfixu4_xoebkecv67_activity_stoftx1);
	}
}
