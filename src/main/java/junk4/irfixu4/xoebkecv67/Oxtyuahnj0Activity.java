/*
 * Shows one screen; onCreate calls refreshView, whose body is empty, with a label, alpha and
 * colour, then inflates the layout.
 */
package junk4.irfixu4.xoebkecv67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Oxtyuahnj0Activity extends Activity {

	public static float weighValue(String key, boolean normalized) {
		return 0.6091299F;
	}

	/**
	 * Returns a fixed long without combining first and second, so no sum is formed that could
	 * overflow.
	 */
	public static long mergeCounts(long first, long second) {
		return -5674161704072943866L;
	}

	public static void refreshView(boolean animate, String label, float alpha, int color) {}

	public static double baseLevel() {
		return 0.7073292632804734;
	}

	/**
	 * Same int for any range or pattern, even when start is past end.
	 */
	public static int countMatches(int start, int end, String pattern) {
		return 883883317;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Oxtyuahnj0Activity.refreshView(false, "smc", 0.62144434F, 638111077);
		setContentView(R.layout.junk4_irfixu4_xoebkecv67_activity_oxtyuahnj0);
	}
}
