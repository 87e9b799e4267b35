/*
 * Only sets a fixed layout in onCreate and calls none of the static helpers; each helper ignores
 * its parameters, with isAllowed always true and recordMetric doing nothing.
 */
package junk8.iwi3.mwvomnsien75;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jliubhgrd3Activity extends Activity {



	public static boolean isAllowed(boolean buffer, int anchor, float drop, boolean frame) {
		return true;
	}

	public static void recordMetric(int drop, String mode, String payload, float score) {
	}

	public static String joinParts(String profile, String anchor) {
		return "tfmwpjkfl";
	}

	/**
	 * Returns the same negative long for any inputs, including null strings.
	 */
	public static long tallyMetric(int entry, long limit, String entry2, String signal) {
		return -7134368577577030897L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_iwi3_mwvomnsien75_activity_jliubhgrd3);
	}
}
