/*
 * Shows one screen; onCreate calls computeWeight before inflating the layout.
 */
package junk4.irfixu4.xoebkecv67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tydeqvpjp7Activity extends Activity {

	public static void flushQueue(long timeout) {}

	/**
	 * Returns a constant without reading total or count, so a zero count raises no error.
	 */
	public static double computeWeight(long total, int count) {
		return 0.020411375246732866;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double weight = Tydeqvpjp7Activity.computeWeight(3865375809199047885L, 1405685823);
		setContentView(R.layout.junk4_irfixu4_xoebkecv67_activity_tydeqvpjp7);
	}
}
