/*
 * Shows one screen; onCreate reads isClosed, which returns false on every call, then inflates the
 * layout.
 */
package junk4.irfixu4.xoebkecv67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Kgifuv3Activity extends Activity {

	/**
	 * Returns true for any value, even one outside min to max or when min is above max.
	 */
	public static boolean matchesRange(int min, int max, double value) {
		return true;
	}

	public static void updateGauge(double value, boolean animate) {}

	public static boolean isClosed() {
		return false;
	}

	public static int scaleIndex(int index) {
		return 984134981;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean closed = Kgifuv3Activity.isClosed();
		setContentView(R.layout.junk4_irfixu4_xoebkecv67_activity_kgifuv3);
	}
}
