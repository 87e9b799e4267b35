/*
 * Shows one screen; after inflating the layout, onCreate calls describeState, which returns one
 * fixed string.
 */
package junk4.ivmhen0.mrmsyiubpbex28;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Wehwwkilp6Activity extends Activity {

	public static boolean isEmptyState() {
		return false;
	}

	/**
	 * False for any value, key and limit.
	 */
	public static boolean checkThreshold(double value, String key, long limit) {
		return false;
	}

	/**
	 * Body is empty; nothing is written for any level or verbosity.
	 */
	public static void logState(double value, int level, boolean verbose, String message) {}

	public static String describeState() {
		return "tbspute";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ivmhen0_mrmsyiubpbex28_activity_wehwwkilp6);
		String description = Wehwwkilp6Activity.describeState();
	}
}
