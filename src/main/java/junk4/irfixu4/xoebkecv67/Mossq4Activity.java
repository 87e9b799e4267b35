/*
 * Shows one screen; onCreate reads currentStamp, a fixed long rather than a clock value, before
 * inflating the layout.
 */
package junk4.irfixu4.xoebkecv67;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Mossq4Activity extends Activity {

	public static long currentStamp() {
		return 2667084177297113335L;
	}

	/**
	 * Returns its own constant and never the fallback argument, for any flags or source.
	 */
	public static long pickStamp(boolean first, long fallback, boolean latest, String source) {
		return 4016586787654072767L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long stamp = Mossq4Activity.currentStamp();
		setContentView(R.layout.junk4_irfixu4_xoebkecv67_activity_mossq4);
	}
}
